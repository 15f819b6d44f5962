/*
 * Tests of the FCM service's handling of incoming messages. Each message is built from string key
 * and value pairs and delivered straight to a fresh service instance. Messages with the
 * gcm.n.title and gcm.n.body keys become a system notification until the game registers through
 * registerFCMListener. After that, messages go to the game's callback with their source, push id
 * and extra keys instead. Push data from the launch intent is held and handed to the game when it
 * registers.
 */
package com.lanretor.expose.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaromex.android.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import sdk.game.kit.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessageServiceTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    private static void receive(String... keyValues) {
        // keyValues alternates key and value; an odd count would overrun the array at i + 1.
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        // Each message gets a newly created service, and onMessageReceived is called on it
        // directly.
        Robolectric.buildService(FirebaseCloudMessageService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        // Runs queued work so the notification and callbacks exist before the assertions.
        GameHarness.idle();
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // All notifications posted so far, as kept by the Robolectric shadow.
        return shadowOf(manager).getAllNotifications();
    }

    private static JsonObject data(String result) {
        // Parses a callback result and returns its data object.
        return JsonParser.parseString(result).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void notificationMessageIsPostedAndReported() {
        GameHarness h = new GameHarness().open();
        receive("gcm.n.title", "Daily puzzle", "gcm.n.body", "A new level is ready", "push_id", "p1");
        assertEquals(1, posted().size());
        assertEquals("Daily puzzle", shadowOf(posted().get(0)).getContentTitle());
        // The notification's title and body are also reported to the game through sendAliLog.
        assertTrue(h.last("sendAliLog").contains("title-Daily puzzle | body-A new level is ready"));

        receive("gcm.n.title", "Weekly puzzle", "gcm.n.body", "Two new levels");
        // The count stays at one, so the second notification replaces the first rather than adding
        // to it.
        assertEquals(1, posted().size());
        // The notification's tap intent carries the title as the fcm_push_title extra.
        assertEquals("Weekly puzzle", shadowOf(posted().get(0).contentIntent).getSavedIntent().getStringExtra("fcm_push_title"));
    }

    @Test
    public void dataOnlyMessageGoesToTheRegisteredGame() {
        // Arrives before the screen opens and before any listener exists; later checks read only
        // the last onPush result.
        receive("push_id", "p0");
        GameHarness h = new GameHarness().open();
        h.call("registerFCMListener", "{}", "onPush");
        receive("push_id", "p2", "reward", "coins");
        JsonObject push = data(h.last("onPush"));
        // Received while the screen is open, the push is marked foreground, with keys other than
        // push_id under params.
        assertEquals("foreground", push.get("from").getAsString());
        assertEquals("p2", push.get("fcmId").getAsString());
        assertEquals("coins", push.getAsJsonObject("params").get("reward").getAsString());

        receive("gcm.n.title", "Daily puzzle", "gcm.n.body", "Open now");
        assertEquals("Daily puzzle", data(h.last("onPush")).get("title").getAsString());
        // With a listener registered, a notification message goes to the game and none is posted.
        assertEquals(0, posted().size());
    }

    @Test
    public void launchPushReachesTheGameWhenItRegisters() {
        GameHarness h = new GameHarness();
        // Extras as a launch from a tapped push carries them.
        Intent launch = new Intent().putExtra("push_id", "p3").putExtra("push_data", "{\"level\":5}");
        h.screen = Robolectric.buildActivity(GameActivity.class, launch).setup();
        GameHarness.idle();
        h.call("registerFCMListener", "{}", "onPush");
        JsonObject push = data(h.last("onPush"));
        // The held launch push reaches the game on registration, marked background, with push_data
        // kept as an unparsed string.
        assertEquals("background", push.get("from").getAsString());
        assertEquals("p3", push.get("fcmId").getAsString());
        assertEquals("{\"level\":5}", push.getAsJsonObject("params").get("push_data").getAsString());
    }
}
