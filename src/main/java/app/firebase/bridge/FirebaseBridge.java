/*
 * Declares the Firebase operations exposed to the game: remote config, exception and crash
 * reporting, deep links, trace start and end, and logging. Each takes a JSON parameter string, a
 * callback id and a GameCallback used for the reply.
 */
package app.firebase.bridge;

import sdk.game.kit.bridge.callback.GameCallback;

public interface FirebaseBridge {

    void fetchFirebaseRemoteConfig(String paramsJson, String callbackId, GameCallback callback);

    void firebaseExceptionLog(String paramsJson, String callbackId, GameCallback callback);

    void obtainFirebaseDeepLink(String paramsJson, String callbackId, GameCallback callback);

    void catchCocosException(String paramsJson, String callbackId, GameCallback callback);

    void firebaseTraceStart(String paramsJson, String callbackId, GameCallback callback);

    void firebaseTraceEnd(String paramsJson, String callbackId, GameCallback callback);

    void sendFirebaseLog(String paramsJson, String callbackId, GameCallback callback);

}
