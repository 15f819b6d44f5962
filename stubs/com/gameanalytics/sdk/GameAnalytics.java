// Stand-in for the GameAnalytics Android SDK (com.gameanalytics.sdk.GameAnalytics), which Maven
// Central does not serve and which needs GameAnalytics' servers. It takes the settings and the keys,
// starts a session numbered per install and logs it; it sends nothing.
package com.gameanalytics.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class GameAnalytics {

    private static final String TAG = "GameAnalytics";

    private static boolean infoLog;
    private static boolean verboseLog;
    private static boolean autoDetectAppVersion;

    public static void setEnabledInfoLog(boolean flag) {
        infoLog = flag;
    }

    public static void setEnabledVerboseLog(boolean flag) {
        verboseLog = flag;
    }

    public static void configureAutoDetectAppVersion(boolean flag) {
        autoDetectAppVersion = flag;
    }

    public static synchronized void initialize(Context context, String gameKey, String secretKey) {
        if (TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(secretKey)) {
            Log.w(TAG, "initialize: a game key and a secret key are required");
            return;
        }
        String build = null;
        if (autoDetectAppVersion) {
            try {
                build = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        SharedPreferences state = context.getSharedPreferences("gameanalytics", Context.MODE_PRIVATE);
        int session = state.getInt("session_num", 0) + 1;
        state.edit().putInt("session_num", session).apply();
        if (verboseLog) {
            Log.v(TAG, "build = " + build);
        }
        if (infoLog) {
            Log.i(TAG, "Session " + session + " started for game key " + gameKey);
        }
    }
}
