/*
 * Stand-in for Firebase Analytics (Firebase is not on this machine): checks each event's name as
 * Analytics does and writes the logged event with its parameters to android.util.Log (tag "FA").
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static final Pattern EVENT_NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0,39}");
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || !EVENT_NAME.matcher(name).matches()
                || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.e(TAG, "Invalid event name, event not logged: " + name);
            return;
        }
        StringBuilder text = new StringBuilder();
        // Parameters go unchecked here; Analytics limits their names and values.
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                text.append(text.length() == 0 ? "" : ", ").append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, "Logging event: " + name + " {" + text + "}");
    }
}
