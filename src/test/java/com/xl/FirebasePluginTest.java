/*
 * Exercises the Firebase-backed bridge calls through GameHarness under Robolectric. These cover
 * notification permission, remote config, analytics events, Crashlytics logging, performance
 * traces, deep links, the FCM token and topics. Each test opens a fresh harness and calls a bridge
 * method with a JSON string and a callback name. It then checks either the JSON result that
 * callback received or the messages logged under the library's tag. Some tests first change global
 * state such as remote config server values, connectivity, build fields or installed packages.
 * Every test ends with GameHarness.reset.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaromex.android.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;

import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.result.ResultJson;

@RunWith(RobolectricTestRunner.class)
public class FirebasePluginTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    /**
     * Parses a callback result into its JSON object; tests then read code, msg or data from it.
     */
    private static JsonObject result(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static int code(String text) {
        return result(text).get("code").getAsInt();
    }

    /**
     * Joins every message logged under one tag, one per line, so assertions can search for a
     * substring among unrelated log lines.
     */
    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void notificationPermissionIsCheckedAndRequested() {
        GameHarness h = new GameHarness().open();
        h.call("checkPostNotificationPermission", "{}", "onCheck");
        // With no grant yet, the check answers with the failure code.
        assertEquals(ResultJson.CODE_FAILURE, code(h.last("onCheck")));

        h.call("requestPostNotificationPermission", "{}", "onRequest");
        Activity activity = h.screen.get();
        // The request goes through the activity, so the test reads the last permission request
        // recorded on it and answers it by hand with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The permission is granted on the application before the result is delivered, so both the
        // request answer (data true) and the later check (success) see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(result(h.last("onRequest")).get("data").getAsBoolean());

        h.call("checkPostNotificationPermission", "{}", "onCheck");
        assertEquals(ResultJson.CODE_SUCCESS, code(h.last("onCheck")));
    }

    @Test
    public void remoteConfigSwapsSvForTheDeviceKeyAndKeepsListedKeys() {
        // Server values hold both sv and sv_phone; the result's sv carries 7, the sv_phone value,
        // and b is dropped because only sv and a are requested.
        FirebaseRemoteConfig.getInstance().setServerValues(Map.of("sv", "3", "sv_phone", "7", "a", "1", "b", "2"));
        GameHarness h = new GameHarness().open();
        h.call("fetchFirebaseRemoteConfig", "{\"fetchIntervalSeconds\":0,\"remoteKeys\":[\"sv\",\"a\"]}", "onConfig");
        assertEquals(result("{\"sv\":\"7\",\"a\":\"1\"}"), result(h.last("onConfig")).get("data"));
    }

    @Test
    public void remoteConfigRefusesUnsupportedDeviceAndEmptyConfig() {
        // With no server values the requested key is missing, and the answer is the message
        // "config is null".
        FirebaseRemoteConfig.getInstance().setServerValues(Collections.emptyMap());
        GameHarness h = new GameHarness().open();
        h.call("fetchFirebaseRemoteConfig", "{\"fetchIntervalSeconds\":0,\"remoteKeys\":[\"missing\"]}", "onConfig");
        assertEquals("config is null", result(h.last("onConfig")).get("msg").getAsString());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the fetch fails; the count check shows the callback is answered
        // once only.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        h.call("fetchFirebaseRemoteConfig", "{\"fetchIntervalSeconds\":0,\"remoteKeys\":[\"sv\"]}", "onOffline");
        assertEquals(1, h.received.stream().filter(r -> r[0].equals("onOffline")).count());
        assertEquals("fetch config fail", result(h.last("onOffline")).get("msg").getAsString());

        // With these build manufacturer and model values the call answers "device not support";
        // this request also leaves out fetchIntervalSeconds.
        ShadowBuild.setManufacturer("HMD Global");
        ShadowBuild.setModel("Nokia 8 V 5G UW");
        h.call("fetchFirebaseRemoteConfig", "{\"remoteKeys\":[\"sv\"]}", "onConfig");
        assertEquals("device not support", result(h.last("onConfig")).get("msg").getAsString());
    }

    @Test
    public void sendFirebaseLogLogsTheAnalyticsEvent() {
        GameHarness h = new GameHarness().open();
        // The event is logged under FA with its params shown as a map, level=3 and mode=daily, and
        // the callback receives nothing.
        h.call("sendFirebaseLog", "{\"event\":\"level_up\",\"eventParams\":{\"level\":3,\"mode\":\"daily\"}}", "onLog");
        assertTrue(logs("FA").contains("Logging event: level_up {level=3, mode=daily}"));
        assertNull(h.last("onLog"));
    }

    @Test
    public void firebaseExceptionLogWritesToCrashlytics() {
        GameHarness h = new GameHarness().open();
        // The exception text is written to the Crashlytics log, prefixed with "log: ".
        h.call("firebaseExceptionLog", "{\"exception\":\"boom at level 3\"}", "onException");
        assertTrue(logs("FirebaseCrashlytics").contains("log: boom at level 3"));
    }

    @Test
    public void cocosExceptionIsLoggedAndRecorded() {
        GameHarness h = new GameHarness().open();
        // The reason and stack are joined as "reason s=>stack" in the log, and a non-fatal
        // java.lang.Exception carrying the reason is recorded.
        h.call("catchCocosException", "{\"reason\":\"TypeError\",\"stack\":\"main.js:10\"}", "onCocos");
        String logs = logs("FirebaseCrashlytics");
        assertTrue(logs.contains("log: TypeError s=>main.js:10"));
        assertTrue(logs.contains("Non-fatal exception recorded: java.lang.Exception: TypeError"));

        // Truncated JSON is itself recorded in Crashlytics as a non-fatal JsonSyntaxException.
        h.call("catchCocosException", "{\"reason\":", "onCocos");
        assertTrue(logs("FirebaseCrashlytics").contains("Non-fatal exception recorded: com.google.gson.JsonSyntaxException"));
    }

    @Test
    public void traceCollectsAttributesOfRepeatedStartsAndEndMetrics() {
        GameHarness h = new GameHarness().open();
        // Two starts with the same key feed one trace: when it ends with metric hits=3, the
        // attributes from both starts (level=3 and mode=daily) are logged together.
        h.call("firebaseTraceStart", "{\"key\":\"load\",\"attrsMap\":{\"level\":\"3\"}}", "onStart");
        h.call("firebaseTraceStart", "{\"key\":\"load\",\"attrsMap\":{\"mode\":\"daily\"}}", "onStart");
        h.call("firebaseTraceEnd", "{\"key\":\"load\",\"metricMap\":{\"hits\":3}}", "onEnd");
        assertEquals(ResultJson.CODE_SUCCESS, code(h.last("onStart")));
        assertEquals(ResultJson.CODE_SUCCESS, code(h.last("onEnd")));
        assertTrue(logs("FirebasePerformance").contains("metrics={hits=3} attributes={level=3, mode=daily}"));
    }

    @Test
    public void traceRefusesBadNamesAttributesAndUnknownTraces() {
        GameHarness h = new GameHarness().open();
        h.call("firebaseTraceStart", "{\"attrsMap\":{}}", "onStart");
        // A missing key gives invalid params, while a key or attribute name starting with an
        // underscore gives failure instead.
        assertEquals(ResultJson.CODE_INVALID_PARAMS, code(h.last("onStart")));
        h.call("firebaseTraceStart", "{\"key\":\"_load\"}", "onStart");
        assertEquals(ResultJson.CODE_FAILURE, code(h.last("onStart")));
        h.call("firebaseTraceStart", "{\"key\":\"load\",\"attrsMap\":{\"_level\":\"3\"}}", "onStart");
        assertEquals(ResultJson.CODE_FAILURE, code(h.last("onStart")));
        h.call("firebaseTraceStart", "{\"key\":\"load\"}", "onStart");
        // A start and end with no attributes or metrics still logs the trace.
        h.call("firebaseTraceEnd", "{\"key\":\"load\"}", "onEnd");
        assertTrue(logs("FirebasePerformance").contains("Logging trace 'load'"));
        // As with catchCocosException, malformed JSON is recorded as a non-fatal
        // JsonSyntaxException, not only answered.
        h.call("firebaseTraceStart", "{\"key\":", "onStart");
        assertTrue(logs("FirebaseCrashlytics").contains("Non-fatal exception recorded: com.google.gson.JsonSyntaxException"));
        h.call("firebaseTraceEnd", "{\"key\":\"never_started\"}", "onEnd");
        // Ending a trace that was never started answers with a message that ends with the unknown
        // key.
        assertTrue(result(h.last("onEnd")).get("msg").getAsString().endsWith("never_started"));
    }

    @Test
    public void deepLinkComesFromTheLaunchIntent() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Installing a package under the Play services name is what separates this test from
        // deepLinkNeedsPlayServices, which gets CODE_NOT_SUPPORTED without it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        GameHarness h = new GameHarness();
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://relax.example/level/3"));
        // The activity is built by hand instead of with open, so that it starts with the link
        // intent; deepLink then returns the intent's URI unchanged.
        h.screen = Robolectric.buildActivity(GameActivity.class, launch).setup();
        GameHarness.idle();
        h.call("obtainFirebaseDeepLink", "{}", "onLink");
        assertEquals("https://relax.example/level/3", result(h.last("onLink")).getAsJsonObject("data").get("deepLink").getAsString());
    }

    @Test
    public void deepLinkNeedsPlayServices() {
        GameHarness h = new GameHarness().open();
        h.call("obtainFirebaseDeepLink", "{}", "onLink");
        assertEquals(ResultJson.CODE_NOT_SUPPORTED, code(h.last("onLink")));
    }

    @Test
    public void fcmTokenIsGiven() {
        GameHarness h = new GameHarness().open();
        h.call("obtainFCMToken", "{}", "onToken");
        // Only checks that fcm_token is present and not empty.
        assertFalse(result(h.last("onToken")).getAsJsonObject("data").get("fcm_token").getAsString().isEmpty());
    }

    @Test
    public void topicIsSubscribedAndUnsubscribed() {
        GameHarness h = new GameHarness().open();
        h.call("subscribeFCMTopic", "{\"topic\":\"daily_news\"}", "onSub");
        h.call("unsubscribeFCMTopic", "{\"topic\":\"daily_news\"}", "onUnsub");
        // Both calls succeed for a topic name made of letters and an underscore.
        assertEquals(ResultJson.CODE_SUCCESS, code(h.last("onSub")));
        assertEquals(ResultJson.CODE_SUCCESS, code(h.last("onUnsub")));
    }

    @Test
    public void topicCallsRefuseMissingTopicInvalidJsonAndBadNames() {
        GameHarness h = new GameHarness().open();
        h.call("subscribeFCMTopic", "{}", "onSub");
        // A missing topic gives the message "missing param: topic"; unparsable JSON gives invalid
        // params, unlike trace calls, which also record it in Crashlytics.
        assertEquals("missing param: topic", result(h.last("onSub")).get("msg").getAsString());
        h.call("unsubscribeFCMTopic", "{topic:", "onUnsub");
        assertEquals(ResultJson.CODE_INVALID_PARAMS, code(h.last("onUnsub")));
        h.call("subscribeFCMTopic", "{\"topic\":\"daily news\"}", "onSub");
        // A topic containing a space is refused with failure.
        assertEquals(ResultJson.CODE_FAILURE, code(h.last("onSub")));
    }
}
