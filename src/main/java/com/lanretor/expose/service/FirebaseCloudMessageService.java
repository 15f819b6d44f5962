/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that reopens the
 * game's current activity. onMessageReceived passes each message to showNotification. That method
 * reads the notification payload, makes sure a channel exists on API 26+, builds a launch intent
 * through getSendIntent, wraps it in a PendingIntent and posts it under id 1. It then reports a
 * push_received event to the game through NativeBridge. getSendIntent puts title, body and data
 * into extras and offers the intent to the first PushIntentHandler among the registered proxies;
 * if that handler consumes it, no notification is posted. Data-only messages only reach
 * getSendIntent, so nothing is displayed for them.
 */
package com.lanretor.expose.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.xl.fb.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;
import lib.game.sdk.base.manager.ActivityProxyManager;
import sdk.game.kit.core.host.ActivityProxy;
import lib.game.sdk.base.util.BitmapUtils;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.CallbackName;
import sdk.game.kit.bridge.result.ResultJson;
import lib.game.sdk.plugin.push.handler.PushIntentHandler;

public class FirebaseCloudMessageService extends FirebaseMessagingService {


    /**
     * Copies the payload into a HashMap so it can travel as a Serializable intent extra. A null or
     * empty map yields null, which makes the caller leave out the fcm_push_data extra altogether.
     */
    private HashMap<String, String> convert2Map(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        for (String key : map.keySet()) {
            hashMap.put(key, map.get(key));
        }
        return hashMap;
    }

    /**
     * Loads the installed app's launcher icon through PackageManager and converts it to a Bitmap
     * for the large icon. Any exception during lookup or conversion falls back to decoding
     * R.drawable.ic_notify.
     */
    private Bitmap getAppIconBitmap() {
        try {
            PackageManager pm = getApplication().getPackageManager();
            return BitmapUtils.drawableToBitmap(pm.getApplicationInfo(getApplication().getPackageName(), 0).loadIcon(pm));
        } catch (Exception e) {
            return BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.ic_notify);
        }
    }

    private Intent getSendIntent(String title, String body, Map<String, String> data) {
        // The target is the class of whatever activity AppSession currently holds, so the intent
        // reopens that screen. CLEAR_TOP with SINGLE_TOP makes a running instance at the top
        // receive the intent instead of a new copy being stacked.
        Intent intent = new Intent(getApplication(), AppSession.getInstance().getActivity().getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("fcm_push_title", title);
        intent.putExtra("fcm_push_content", body);
        HashMap<String, String> dataMap = convert2Map(data);
        if (dataMap != null) {
            intent.putExtra("fcm_push_data", dataMap);
        }

        // Only the first registered push handler may consume the intent
        Iterator<ActivityProxy> iterator = ActivityProxyManager.getInstance().getProxies().iterator();
        // The loop skips proxies that are not PushIntentHandler and decides on the first one it
        // meets. A true result returns null, which tells showNotification to post nothing. Without
        // any handler the intent comes back unchanged.
        while (true) {
            ActivityProxy activityProxy;
            do {
                if (!iterator.hasNext()) {
                    return intent;
                }

                activityProxy = iterator.next();
            } while (!(activityProxy instanceof PushIntentHandler));

            if (((PushIntentHandler) activityProxy).handleIntent(intent)) {
                return null;
            }
            return intent;
        }
    }

    private void showNotification(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        // With no notification payload nothing is posted. The data is still logged and handed to
        // getSendIntent so a push handler can act on it; the returned intent is discarded.
        if (notification == null) {
            if (message.getData() != null) {
                AppRuntime.logger.info("onMessageReceived data = " +new Gson().toJson(message.getData()));
                // With no tracked activity getSendIntent throws, and the message is dropped.
                try {
                    getSendIntent("", "", message.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        try {
            String title = notification.getTitle();
            String body = notification.getBody();
            String channelId;
            // A null or empty channel id becomes "def_channel_id", so the channel created below
            // and the builder always use the same id.
            if (TextUtils.isEmpty(notification.getChannelId())) {
                channelId = "def_channel_id";
            } else {
                channelId = notification.getChannelId();
            }
            AppRuntime.logger.info("onMessageReceived title = " + title + " body = " + body + " channelId = " + channelId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+ a notification posted to a channel that does not exist is not shown,
                // so the channel is created before every post. Creating it again with the same id
                // does not raise its importance after the user has changed it.
                NotificationChannel channel = new NotificationChannel(channelId, "channel",
                        NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager
                        = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // Null means a push handler already consumed the intent, so both the notification and
            // the analytics report are skipped.
            Intent intent = getSendIntent(title, body, message.getData());
            if (intent == null) {
                return;
            }

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare mutability; request code 0 means every
            // notification shares one PendingIntent slot, whose extras each push updates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        this.getApplicationContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(
                        this.getApplicationContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationCompat.Builder builder = (new NotificationCompat.Builder(this.getApplicationContext(), channelId))
                    .setSmallIcon(R.drawable.ic_notify)
                    .setContentText(body)
                    .setContentTitle(title)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(getAppIconBitmap())
                    .setAutoCancel(true)
                    .setVibrate(new long[0]);

            // The fixed id 1 makes each new push replace the previous notification instead of
            // adding another one.
            NotificationManagerCompat.from(this.getApplicationContext()).
                    notify(1, builder.build());

            // The params value joins title and body. For example, title "Hi" and body "Gift" give
            // "title-Hi | body-Gift", and a null title shows as "title-null".
            HashMap<String, String> analyticsMap = new HashMap<>();
            analyticsMap.put("event", "push_received");
            analyticsMap.put("params", "title-" + title + " | body-" + body);
            NativeBridge.bridge.nativeCallGame(null, CallbackName.SEND_ALI_LOG.value,
                    ResultJson.toJson(analyticsMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Firebase calls this for data messages and, while the app is in the foreground, for
     * notification messages. In the background the system tray displays notification payloads
     * without going through here.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        this.showNotification(message);
    }
}
