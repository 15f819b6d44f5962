/*
 * Stand-in for SafeDK's Logger (SafeDK is not served by any registry): writes to android.util.Log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
