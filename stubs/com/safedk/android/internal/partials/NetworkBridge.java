/*
 * Stand-in for SafeDK's partials.NetworkBridge (SafeDK is not served by any registry): the HTTP
 * connections whose input stream is tracked, and the log of WebView URL loads.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.internal.TrackedInputStream;
import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {

    public static final Map<HttpURLConnection, TrackedInputStream> trackedStreams = new ConcurrentHashMap<>();

    public static void logWebviewLoadURLRequest(String sdkPackage, WebView webView, String url) {
        Logger.d("SafeDKNetwork", sdkPackage + " WebView " + webView + " loads " + url);
    }
}
