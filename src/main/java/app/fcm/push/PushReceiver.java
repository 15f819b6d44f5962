/*
 * Turns Android intents that carry push extras into PushMessage objects and forwards them to the
 * game through NativeBridge. A message built from the launching activity's extras is kept in
 * launchPush during onCreate and sent whenever setCallback supplies a callback id. Messages from
 * later intents (onNewIntent, handleIntent) are tagged "foreground" and sent at once if a callback
 * id exists. Otherwise they are not kept for later.
 */
package app.fcm.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.host.ActivityProxy;
import app.fcm.model.PushMessage;
import lib.game.sdk.plugin.push.handler.PushIntentHandler;

public class PushReceiver extends ActivityProxy implements PushIntentHandler {

    /**
     * Null until setCallback runs; dispatchPush treats a null id as "game not registered yet".
     */
    private String callbackId;

    private GameCallback callback;

    /**
     * Built in onCreate from the launch extras; stays null if that intent had no extras, and
     * setCallback then dispatches a null payload.
     */
    private PushMessage launchPush;

    /**
     * Reads title, content and a serializable map from the fcm_push_* extras, and takes fcmId from
     * the map's push_id entry. Missing extras give null fields, not a null message. Returns null
     * for a null intent, or when reading throws, for example a ClassCastException if fcm_push_data
     * is not a HashMap.
     */
    private PushMessage buildPushMessage(Intent intent, String from){
        if (intent == null){
            return null;
        }
        PushMessage pushMessage = null;
        try {
            String title = intent.getStringExtra("fcm_push_title");
            String content = intent.getStringExtra("fcm_push_content");
            HashMap<String,String> data = (HashMap<String, String>) intent.getSerializableExtra("fcm_push_data");
            String fcmId = null;
            if (data != null){
                fcmId = data.get("push_id");
            }
            AppRuntime.logger.info("FCM 推送消息 title ：" + title + " ，content ：" + content + " From ：" + from);
            pushMessage = new PushMessage(title,content,from,fcmId,data);
        } catch (Exception e) {
            AppRuntime.logger.error("FCM 推送消息数据解析失败，请注意检查");
        }
        return pushMessage;
    }

    /**
     * Logs the message as JSON when present, then forwards it even if it is null. Returns false
     * without sending anything when no callback id has been set.
     */
    private boolean dispatchPush(PushMessage pushMessage){
        if (pushMessage != null) {
            AppRuntime.logger.info("FCM 推送消息 onPushMessageCallback："+new Gson().toJson(pushMessage));
        }
        if (callbackId == null) {
            return false;
        }
        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.successWithData(pushMessage));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent){
        return dispatchPush(buildPushMessage(intent,"foreground"));
    }

    /**
     * Stores the game's callback, then immediately sends the launch push; launchPush is not
     * cleared, so each call sends it again.
     */
    public void setCallback(String cid, GameCallback cb){
        this.callbackId = cid;
        this.callback = cb;
        dispatchPush(launchPush);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedState) {
        super.onCreate(activity, savedState);
        // Launch extras use the plain string keys push_id and push_data rather than the fcm_push_*
        // extras; empty values are left out of the map, and title and content are empty strings.
        Bundle params = activity.getIntent().getExtras();
        if (params != null){
            String pid = params.getString("push_id");
            String data = params.getString("push_data");
            HashMap<String,String> origin = new HashMap<>();
            if (!TextUtils.isEmpty(pid))origin.put("push_id",pid);
            if (!TextUtils.isEmpty(data))origin.put("push_data",data);
            launchPush = new PushMessage("","","background",pid,origin);
        }
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // Same path as handleIntent, but the result is ignored.
        dispatchPush(buildPushMessage(intent,"foreground"));
    }

}
