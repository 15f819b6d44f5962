/*
 * Declares the one bridge call that fetches the device's advertising ID.
 */
package com.xl;

import sdk.game.kit.bridge.callback.GameCallback;

public interface GAIDApi {

    void fetchGoogleAdvertisingId(String json, String callbackMethod, GameCallback nativeCallbacks);

}
