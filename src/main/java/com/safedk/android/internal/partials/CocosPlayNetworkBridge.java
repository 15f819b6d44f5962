/*
 * Static wrappers for URLConnection, HttpURLConnection and WebView calls. Each one logs the call,
 * reports it to CreativeInfoManager under one fixed package key, and then performs the real call.
 * A body stream that comes back from wrapping as a TrackedInputStream on an HttpURLConnection is
 * stored in the shared NetworkBridge.trackedStreams map, keyed by its connection. The disconnect
 * wrapper takes that entry out and notifies the stream, which works only if
 * urlConnectionGetInputStream ran first.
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

public class CocosPlayNetworkBridge {

	public static InputStream urlConnectionGetInputStream(URLConnection targetInstance) throws IOException {
		 
		Logger.d("CocosPlayNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CocosPlayNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
		// The URL and headers are read up front so that wrapInputStream receives them together
		// with the stream, and reading headers can open the connection on its own.
		String url = targetInstance.getURL().toString();
		Logger.d("SafeDKNetwork","urlConnectionGetInputStream : " + url);
		
		// Get all Header Contents and pass it to CreativeInfoManager
	    Map<String, List<String>> headerContents = targetInstance.getHeaderFields();
	    
	    // Kept outside the try block so that the stream assigned inside is still visible when it
	    // is wrapped below.
	    InputStream inputStream = null;
	    try {
	    	// Errors are logged and thrown on to the caller.
	    	inputStream = targetInstance.getInputStream();
	    } catch (Throwable ex) {
	    	Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + ex.getMessage());
	    	throw ex;
	    }
	    
	    // Callers receive the wrapped stream, not the raw one, so every read goes through whatever
	    // CreativeInfoManager returns.
	    InputStream resultInputStream = CreativeInfoManager.wrapInputStream("com.chukong.cocosplay",url,inputStream,headerContents);
	    
	    // Registration needs both an HTTP connection and a TrackedInputStream, and the stream also
	    // keeps a reference to its connection for the later disconnect notice.
	    if (targetInstance instanceof HttpURLConnection && resultInputStream instanceof TrackedInputStream) {
	    	Logger.d("SafeDKNetwork", "following HttpURLConnection:" + targetInstance + " and stream: " + resultInputStream);
	    	NetworkBridge.trackedStreams.put((HttpURLConnection) targetInstance, (TrackedInputStream)resultInputStream);
	    	((TrackedInputStream)resultInputStream).setConnection((HttpURLConnection) targetInstance);
	    }
	    
	    return resultInputStream;
	}

	public static OutputStream urlConnectionGetOutputStream(URLConnection targetInstance) throws IOException {
		
		Logger.d("CocosPlayNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CocosPlayNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");
	      
		// The output stream is opened before the URL is read, so a failing getOutputStream throws
		// before any log line is written.
		OutputStream outputStream = targetInstance.getOutputStream();
		String url = targetInstance.getURL().toString();
	      
		Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
	    
	    return CreativeInfoManager.wrapOutputStream("com.chukong.cocosplay",url, outputStream);
	}
	
	public static int httpUrlConnectionGetResponseCode(HttpURLConnection targetInstance) throws IOException {
		
		Logger.d("CocosPlayNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CocosPlayNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");
		int statusCode = targetInstance.getResponseCode();
		// Only success codes from 200 up to but not including 300 report the body stream; for
		// example, 201 is reported, while 302 just returns its code.
		if (statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
			String url = targetInstance.getURL().toString();
			Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);
			CreativeInfoManager.wrapInputStream("com.chukong.cocosplay",url, targetInstance.getInputStream(),targetInstance.getHeaderFields());
		}
	        
		return statusCode;
	}
	
	public static void httpUrlConnectionDisconnect(HttpURLConnection targetInstance) {
		
		Logger.d("CocosPlayNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CocosPlayNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

		// The entry is taken out of the shared map and its stream told of the disconnect first,
		// and any error in that step is ignored so that the real disconnect still follows.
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
		
		Logger.d("CocosPlayNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CocosPlayNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");

		Logger.d("SafeDKNetwork","webviewLoadUrl. url: " + url + ", WebView address : " + targetInstance.toString());
		NetworkBridge.logWebviewLoadURLRequest("com.chukong.cocosplay",targetInstance, url);

		// With no discovery object, or with the flag off, no content-loaded report is sent for
		// this URL, but handleWebViewLoad still runs.
		AdNetworkDiscovery creativesNwkType = CreativeInfoManager.getAdNetworkDiscovery("com.chukong.cocosplay");
		if (creativesNwkType!=null) {
			/* check if this config requires us to consider resource loaded based on WebView.loadUrl() */
			if (creativesNwkType.getConfiguration().isEnabled(AdNetworkConfiguration.USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION)) {

				CreativeInfoManager.onWebViewContentLoaded(url, "com.chukong.cocosplay",targetInstance,"com.chukong.cocosplay");
			}
		}

		SafeDKWebAppInterface.handleWebViewLoad("com.chukong.cocosplay", targetInstance, url);

		// The platform load runs only after logging and both hooks, so they all see the URL before
		// the page starts.
		targetInstance.loadUrl(url);
	}

	public static void webviewLoadDataWithBaseURL(WebView targetInstance, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		
		Logger.d("CocosPlayNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CocosPlayNetworkBridge;->webviewLoadDataWithBaseURL(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");

		Logger.d("SafeDKNetwork","webviewLoadDataWithBaseURL: " + baseUrl + ", WebView address : " + targetInstance.toString());
		
		// The second argument here is the HTML data, not the package key, and handleWebViewLoad
		// below receives the data in place of a URL.
		CreativeInfoManager.onWebViewContentLoaded(baseUrl, data,targetInstance,"com.chukong.cocosplay");
		
		SafeDKWebAppInterface.handleWebViewLoad("com.chukong.cocosplay", targetInstance, data);
		
		targetInstance.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}
}
