/*
 * Routes URLConnection, HttpURLConnection and WebView calls through static wrappers. Each wrapper
 * logs the call, reports it to CreativeInfoManager under a fixed package key, and then makes the
 * real platform call. When an input stream opened on an HttpURLConnection comes back as a
 * TrackedInputStream, it is registered in the shared NetworkBridge.trackedStreams map.
 * httpUrlConnectionDisconnect later removes and notifies that entry, so
 * urlConnectionGetInputStream must run before disconnect for the tracking to take effect.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.AdNetworkConfiguration;
import com.safedk.android.analytics.brandsafety.creatives.AdNetworkDiscovery;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.SafeDKWebAppInterface;
import com.safedk.android.internal.TrackedInputStream;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class BranchNetworkBridge {

	public static InputStream urlConnectionGetInputStream(URLConnection targetInstance) throws IOException {
		
		Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
		// The URL and the header map are read first so that both can be passed to wrapInputStream
		// along with the stream, and getHeaderFields may itself open the connection.
		String url = targetInstance.getURL().toString();
		Logger.d("SafeDKNetwork","urlConnectionGetInputStream : " + url);
		
		// Get all Header Contents and pass it to CreativeInfoManager
	    Map<String, List<String>> headerContents = targetInstance.getHeaderFields();
	    
	    // Declared outside the try so that the stream opened inside it is still in scope for
	    // wrapping.
	    InputStream inputStream = null;
	    try {
	    	// A failure to open the stream is logged and thrown on, so the caller sees the
	    	// original IOException.
	    	inputStream = targetInstance.getInputStream();
	    } catch (Throwable ex) {
	    	Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + ex.getMessage());
	    	throw ex;
	    }
	    
	    // The wrapped stream replaces the raw one as the return value, so callers read through
	    // whatever CreativeInfoManager returns.
	    InputStream resultInputStream = CreativeInfoManager.wrapInputStream("io.branch",url,inputStream,headerContents);
	    
	    // Only an HTTP connection paired with a TrackedInputStream is registered. The map entry
	    // and the stream's back-reference let disconnect find the stream and notify it.
	    if (targetInstance instanceof HttpURLConnection && resultInputStream instanceof TrackedInputStream) {
	    	Logger.d("SafeDKNetwork", "following HttpURLConnection:" + targetInstance + " and stream: " + resultInputStream);
	    	NetworkBridge.trackedStreams.put((HttpURLConnection) targetInstance, (TrackedInputStream)resultInputStream);
	    	((TrackedInputStream)resultInputStream).setConnection((HttpURLConnection) targetInstance);
	    }
	    
	    return resultInputStream;
	}

	public static OutputStream urlConnectionGetOutputStream(URLConnection targetInstance) throws IOException {
		
		Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");
	      
		// The real output stream is opened before the URL is read, so an IOException from
		// getOutputStream exits before anything is logged.
		OutputStream outputStream = targetInstance.getOutputStream();
		String url = targetInstance.getURL().toString();
	      
		Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
	    
	    return CreativeInfoManager.wrapOutputStream("io.branch",url, outputStream);
	}
	
	public static int httpUrlConnectionGetResponseCode(HttpURLConnection targetInstance) throws IOException {
		
		Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");
		int statusCode = targetInstance.getResponseCode();
		// Only 2xx codes report the body: 200 through 299 pass, while 304 or 404 return the code
		// without touching the input stream.
		if (statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
			String url = targetInstance.getURL().toString();
			Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);
			CreativeInfoManager.wrapInputStream("io.branch",url, targetInstance.getInputStream(),targetInstance.getHeaderFields());
		}
	        
		return statusCode;
	}
	
	public static void httpUrlConnectionDisconnect(HttpURLConnection targetInstance) {
		
		Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

		// The map entry is removed before the connection closes, and any Throwable here is
		// swallowed so that the real disconnect below always runs.
		try {
			Logger.d("SafeDKNetwork", "httpUrlConnectionDisconnect");
			TrackedInputStream trackedStream = NetworkBridge.trackedStreams.remove(targetInstance);
			if (trackedStream != null) {
				trackedStream.onConnectionDisconnected();
			}
		} catch (Throwable ex) {
			// ignore
		}
		
		// now invoke the original disconnect
		targetInstance.disconnect();
	}

	public static void webviewLoadUrl(WebView targetInstance, String url) {
		
		Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");

		Logger.d("SafeDKNetwork","webviewLoadUrl. url: " + url + ", WebView address : " + targetInstance.toString());
		NetworkBridge.logWebviewLoadURLRequest("io.branch",targetInstance, url);

		// A null discovery or a disabled flag skips the content-loaded report, but the request log
		// and handleWebViewLoad still run.
		AdNetworkDiscovery creativesNwkType = CreativeInfoManager.getAdNetworkDiscovery("io.branch");
		if (creativesNwkType!=null) {
			/* check if this config requires us to consider resource loaded based on WebView.loadUrl() */
			if (creativesNwkType.getConfiguration().isEnabled(AdNetworkConfiguration.USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION)) {

				CreativeInfoManager.onWebViewContentLoaded(url, "io.branch",targetInstance,"io.branch");
			}
		}

		SafeDKWebAppInterface.handleWebViewLoad("io.branch", targetInstance, url);

		// The real load happens last, after every hook has seen the URL.
		targetInstance.loadUrl(url);
	}

	public static void webviewLoadDataWithBaseURL(WebView targetInstance, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		
		Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->webviewLoadDataWithBaseURL(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");

		Logger.d("SafeDKNetwork","webviewLoadDataWithBaseURL: " + baseUrl + ", WebView address : " + targetInstance.toString());
		
		// Here the HTML data, not the package key, is the second argument, and handleWebViewLoad
		// below also receives the data rather than the base URL.
		CreativeInfoManager.onWebViewContentLoaded(baseUrl, data,targetInstance,"io.branch");
		
		SafeDKWebAppInterface.handleWebViewLoad("io.branch", targetInstance, data);
		
		targetInstance.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}
}
