/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (Firebase is not on this
 * machine): one config value.
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();
}
