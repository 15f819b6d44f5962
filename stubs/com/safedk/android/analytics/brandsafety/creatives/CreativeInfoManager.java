/*
 * Stand-in for SafeDK's CreativeInfoManager (SafeDK is not served by any registry): every report is
 * written to the SafeDK log; streams are handed back as given, an HTTP input stream inside a
 * TrackedInputStream that counts what is read from it. No ad network configurations are received,
 * so no package has an AdNetworkDiscovery.
 */
package com.safedk.android.analytics.brandsafety.creatives;

import android.media.MediaPlayer;
import android.webkit.WebView;

import com.safedk.android.internal.TrackedInputStream;
import com.safedk.android.utils.Logger;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class CreativeInfoManager {

    private static final String TAG = "CreativeInfoManager";

    public static FileOutputStream wrapFileOutputStream(String sdkPackage, String path, FileOutputStream stream) {
        Logger.d(TAG, sdkPackage + " writes file " + path);
        return stream;
    }

    public static void trackFileInputStream(String sdkPackage, FileInputStream stream, String path) {
        Logger.d(TAG, sdkPackage + " reads file " + path);
    }

    public static InputStream wrapInputStream(String sdkPackage, String url, InputStream stream, Map<String, List<String>> headers) {
        Logger.d(TAG, sdkPackage + " receives " + url + " headers " + headers);
        return stream == null ? null : new TrackedInputStream(sdkPackage, url, stream);
    }

    public static OutputStream wrapOutputStream(String sdkPackage, String url, OutputStream stream) {
        Logger.d(TAG, sdkPackage + " sends to " + url);
        return stream;
    }

    public static AdNetworkDiscovery getAdNetworkDiscovery(String sdkPackage) {
        return null;
    }

    public static void onWebViewContentLoaded(String urlOrBaseUrl, String content, WebView webView, String sdkPackage) {
        Logger.d(TAG, sdkPackage + " WebView " + webView + " loaded " + urlOrBaseUrl + ": " + content);
    }

    public static void onMediaPlayerStart(String sdkPackage, MediaPlayer player) {
        Logger.d(TAG, sdkPackage + " starts " + player);
    }

    public static void onVideoCompleted(String sdkPackage, MediaPlayer player) {
        Logger.d(TAG, sdkPackage + " completes " + player);
    }

    public static void onMediaPlayerFileDescriptorSet(String sdkPackage, MediaPlayer player, FileDescriptor fd) {
        Logger.d(TAG, sdkPackage + " sets " + player + " to " + fd);
    }

    public static void onMediaPlayerPathSet(String sdkPackage, MediaPlayer player, String path) {
        Logger.d(TAG, sdkPackage + " sets " + player + " to " + path);
    }
}
