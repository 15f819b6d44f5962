/*
 * Checks fetchGoogleAdvertisingId through GameHarness, once with an advertising-ID service
 * registered in the package manager and once without. Because the reply comes from another thread,
 * both tests poll for it and then check its code and data.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;

import androidx.ads.identifier.AdvertisingIdClient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import sdk.game.kit.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class GAIDPluginTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    /** The reply comes from the plugin's own thread: wait for it, at most 10 s. */
    private static JsonObject awaitReply(GameHarness h, String callbackName) throws InterruptedException {
        // 500 checks 20 ms apart give the 10 s bound, and the loop ends as soon as any reply for
        // the callback is recorded.
        for (int i = 0; i < 500 && h.last(callbackName) == null; i++) {
            Thread.sleep(20);
        }
        // Fails with a message naming the callback when no reply arrived in time.
        assertNotNull("no reply to " + callbackName, h.last(callbackName));
        return JsonParser.parseString(h.last(callbackName)).getAsJsonObject();
    }

    @Test
    public void fetchGoogleAdvertisingIdRepliesWithTheProvidersId() throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName provider = new ComponentName("com.example.adid", "com.example.adid.AdIdService");
        // A service with an ACTION_GET_AD_ID intent filter lets the client find an ID provider;
        // the reply is checked only for code 0 and a non-empty gaid.
        pm.addServiceIfNotPresent(provider);
        pm.addIntentFilterForService(provider, new IntentFilter(AdvertisingIdClient.ACTION_GET_AD_ID));
        GameHarness h = new GameHarness().open();

        h.call("fetchGoogleAdvertisingId", "{}", "onGaid");

        JsonObject reply = awaitReply(h, "onGaid");
        assertEquals(0, reply.get("code").getAsInt());
        assertTrue(reply.getAsJsonObject("data").get("gaid").getAsString().length() > 0);
    }

    @Test
    public void withoutAnIdProviderTheGameGetsAFailure() throws Exception {
        GameHarness h = new GameHarness().open();

        h.call("fetchGoogleAdvertisingId", "{}", "onGaid");

        JsonObject reply = awaitReply(h, "onGaid");
        // With no provider registered, the code is -3 and the message mentions "provider".
        assertEquals(-3, reply.get("code").getAsInt());
        assertTrue(reply.get("msg").getAsString().contains("provider"));
    }
}
