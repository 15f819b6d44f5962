/*
 * Static handlers for FCM bridge calls: fetching the registration token, and subscribing to or
 * unsubscribing from a topic. Each sends its result to the game through
 * NativeBridge.nativeCallGame from a Firebase Task listener. Missing parameters or a synchronous
 * exception are answered before any listener runs. When ParamUtils.parseParams returns null, the
 * topic methods return without replying themselves.
 */
package app.firebase.service;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.util.ParamUtils;

public class FcmHelper {

    /**
     * 获取 FCM token
     *
     * @param paramsJson 请求参数
     * @param callbackId callback id
     * @param callback   回调
     */
    public static void getFcmToken(String paramsJson, String callbackId, GameCallback callback) {
        // The outer catch covers failures that happen before a task exists, such as getInstance()
        // throwing; those are printed and sent to the game as an error result.
        try {
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnFailureListener(e -> {
                        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.fromException(e));
                    })
                    .addOnCompleteListener(task -> {
                        try {
                            // A failed task was already answered by the failure listener; only a
                            // cancelled one is answered here.
                            if (!task.isSuccessful()) {
                                if (task.isCanceled()) {
                                    NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.failure());
                                }
                                return;
                            }
                            // A successful task yields the token string, which is wrapped as
                            // {"fcm_token": token} in the success data.
                            String token = task.getResult();
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("fcm_token", token);
                            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.successWithData(data));
                        } catch (Exception e) {
                            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.fromException(e));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.fromException(e));
        }
    }

    /**
     * 订阅 Topic
     *
     * @param paramsJson 请求参数
     * @param callbackId callback id
     * @param callback   回调
     */
    public static void subscribeTopic(String paramsJson, String callbackId, GameCallback callback) {
        //获取参数
        HashMap<String, Object> params = ParamUtils.parseParams(paramsJson, callbackId, callback);
        // parseParams also receives the callback; a null return ends this method with no further
        // reply from it.
        if (params == null) {
            return;
        }
        //添加订阅
        String topic = (String) params.get("topic");
        // An absent or empty topic gets missingParam("topic") before any Firebase call is made.
        if (topic == null || TextUtils.isEmpty(topic)) {
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.missingParam("topic"));
            return;
        }
        // Any unsuccessful outcome, whether failed or cancelled, is mapped to a plain failure()
        // result without the exception detail.
        FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.success());
                    } else {
                        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.failure());
                    }
                });
    }

    /**
     * 退订 Topic
     *
     * @param paramsJson 请求参数
     * @param callbackId callback id
     * @param callback   回调
     */
    public static void unsubscribeTopic(String paramsJson, String callbackId, GameCallback callback) {
        //获取参数
        HashMap<String, Object> params = ParamUtils.parseParams(paramsJson, callbackId, callback);
        // Same parameter parsing, topic check and success or failure mapping as subscribeTopic,
        // but it removes the topic subscription.
        if (params == null) {
            return;
        }
        //退订订阅
        String topic = (String) params.get("topic");
        if (topic == null || TextUtils.isEmpty(topic)) {
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.missingParam("topic"));
            return;
        }
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.success());
                    } else {
                        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.failure());
                    }
                });
    }

}
