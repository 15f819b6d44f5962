/*
 * Stand-in for SafeDK's DexBridge (SafeDK is not served by any registry): the app reports its
 * start here; nothing is monitored.
 */
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {

    public static void appClassOnCreateBefore(Application application) {
    }
}
