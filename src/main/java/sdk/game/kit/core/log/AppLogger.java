/*
 * Writes SDK log messages to android.util.Log under one fixed tag, with one method per level; log
 * and debug both write at the debug level.
 */
package sdk.game.kit.core.log;

import android.util.Log;

/**
 * SDK 日志, 输出到 android.util.Log
 */
public class AppLogger {

    private static final String TAG = "GameSDK";

    public void log(String msg) {
        Log.d(TAG, msg);
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void warn(String msg) {
        Log.w(TAG, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }
}
