/*
 * Stand-in for SafeDK's SafeDKWebAppInterface (SafeDK is not served by any registry): logs each
 * WebView load with the package that made it.
 */
package com.safedk.android.internal;

import android.webkit.WebView;

import com.safedk.android.utils.Logger;

public class SafeDKWebAppInterface {

    public static void handleWebViewLoad(String sdkPackage, WebView webView, String urlOrData) {
        Logger.d("SafeDKWebAppInterface", sdkPackage + " loads into " + webView + ": " + urlOrData);
    }
}
