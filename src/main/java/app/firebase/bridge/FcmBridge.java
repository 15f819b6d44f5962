/*
 * Declares the FCM operations the game can call: listener registration, topic subscribe and
 * unsubscribe, token lookup, and notification permission check and request. Each takes a JSON
 * parameter string, a callback id and a GameCallback for the reply.
 */
package app.firebase.bridge;

import sdk.game.kit.bridge.callback.GameCallback;

public interface FcmBridge {

    void registerFCMListener(String paramsJson, String callbackId, GameCallback callback);

    void subscribeFCMTopic(String paramsJson, String callbackId, GameCallback callback);

    void unsubscribeFCMTopic(String paramsJson, String callbackId, GameCallback callback);

    void obtainFCMToken(String paramsJson, String callbackId, GameCallback callback);

    void checkPostNotificationPermission(String paramsJson, String callbackId, GameCallback callback);

    void requestPostNotificationPermission(String paramsJson, String callbackId, GameCallback callback);

}
