/*
 * Stand-in for Firebase's FirebaseApp (Firebase is not on this machine): gives the other Firebase
 * stand-ins the application context of the running app.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static final FirebaseApp instance = new FirebaseApp();

    /**
     * Never throws, unlike Firebase before initializeApp.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("FirebaseApp is not initialized in this process", e);
        }
    }
}
