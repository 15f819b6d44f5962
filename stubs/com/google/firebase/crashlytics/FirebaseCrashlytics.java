/*
 * Stand-in for Firebase Crashlytics (Firebase is not on this machine): keeps the custom log lines
 * and writes each recorded non-fatal exception, with the lines logged before it, to
 * android.util.Log (tag "FirebaseCrashlytics").
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void log(String message) {
        logs.add(message);
        Log.d(TAG, "log: " + message);
    }

    public synchronized void recordException(Throwable throwable) {
        // Null is written here; Crashlytics skips a null throwable.
        Log.w(TAG, "Non-fatal exception recorded: " + throwable + " logs=" + logs);
        logs.clear();
    }
}
