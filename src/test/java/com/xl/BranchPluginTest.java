/*
 * Drives the Branch bridge under Robolectric by launching a GameActivity with a deep-link intent,
 * then reading the JSON results that the game callbacks receive from the harness. Most tests open
 * the activity, register with initBranchSDKDelay, and then check either the delivered link data or
 * the messages logged under the BranchSDK tag. Order matters here. Link data read at launch waits
 * until registration, and a new intent sent before registration is not read. Other bridge calls
 * made before registration fail or log nothing. Each test ends with GameHarness.reset.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaromex.android.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.result.ResultJson;

@RunWith(RobolectricTestRunner.class)
public class BranchPluginTest {

    /**
     * One harness per test instance; open replaces its screen with each activity it builds.
     */
    private final GameHarness h = new GameHarness();

    @After
    public void tearDown() {
        // Static reset runs after every test, so registration and cached link results are not
        // expected to carry over into the next test.
        GameHarness.reset();
    }

    private static Intent link(String uri) {
        // Wraps a URI in an ACTION_VIEW intent, the form in which the activity receives a link at
        // launch and again through newIntent.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private void open(String uri) {
        // setup takes the activity through create, start and resume with the link intent, and idle
        // then runs posted work so the link is read before the test goes on.
        h.screen = Robolectric.buildActivity(GameActivity.class, link(uri)).setup();
        GameHarness.idle();
    }

    private void init(String json) {
        // Registers with the given JSON config and names "start" as the callback for the link read
        // at launch and "intent" for links from later intents; an empty string is accepted as the
        // config.
        h.call("initBranchSDKDelay", json, Arrays.asList("start", "intent"));
    }

    private JsonObject data(String callbackName) {
        // Fails the test unless the latest result for the callback has the success code, so
        // callers get only its data object.
        JsonObject result = JsonParser.parseString(h.last(callbackName)).getAsJsonObject();
        assertEquals(ResultJson.CODE_SUCCESS, result.get("code").getAsInt());
        return result.getAsJsonObject("data");
    }

    private static String linkData(JsonObject data) {
        // The link parameters arrive as a JSON string, not as an object, so tests search that
        // text, for example for "\"coins\":\"100\"".
        return data.get("jsonObjectStr").getAsString();
    }

    /**
     * Branch events the stand-in logged
     */
    private static String events() {
        StringBuilder out = new StringBuilder();
        // Each message is followed by a newline, so a search such as "event level_up {...}"
        // matches within one logged line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BranchSDK")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    @Test
    public void startLinkIsCachedUntilTheGameRegisters() {
        // %24 is the URL-encoded "$", so the query carries $deeplink_path=gift, which the test
        // later finds under linkProperties.controlParams.
        open("https://relax.app.link/gift?channel=facebook&title=Gift&coins=100&%24deeplink_path=gift");
        // The game has not registered yet, so nothing has been delivered.
        assertNull(h.last("start"));

        init("");

        // The first init delivers the link read at launch: coins=100 appears in the link string,
        // and channel=facebook in linkProperties.
        JsonObject data = data("start");
        assertTrue(linkData(data).contains("\"coins\":\"100\""));
        JsonObject properties = data.getAsJsonObject("linkProperties");
        assertEquals("facebook", properties.get("channel").getAsString());
        assertEquals("gift", properties.getAsJsonObject("controlParams").get("$deeplink_path").getAsString());

        // 缓存的结果只交付一次
        init("{\"key\":\"key_test_abc\"}");
        // Counts received entries whose first element is the callback name, so a second delivery
        // would make this 2.
        assertEquals(1, h.received.stream().filter(r -> r[0].equals("start")).count());
    }

    @Test
    public void newIntentRereadsTheLink() {
        open("https://relax.app.link/a");
        init("{}");
        // A link with no query parameters still gives a success result, but its data has no
        // jsonObjectStr member.
        assertNull(data("start").get("jsonObjectStr"));

        // After registration, the new link is reported on the "intent" callback and not on
        // "start".
        h.screen.newIntent(link("https://relax.app.link/b?level=7"));

        assertTrue(linkData(data("intent")).contains("\"level\":\"7\""));
    }

    @Test
    public void getBranchInfoAnswersTheLatestLink() {
        open("https://relax.app.link/a?level=3");
        init("");

        // This call takes a single callback name rather than a list, and it reports the latest
        // link read: level=3 from launch.
        h.call("getBranchInfo", "", "info");

        assertTrue(linkData(data("info")).contains("\"level\":\"3\""));
    }

    @Test
    public void sendBranchLogLogsCompleteEvents() {
        open("https://relax.app.link/a");
        init("");

        // Logged because its eventType is complete; eventParams follow the event name as JSON in
        // the log line.
        h.call("sendBranchLog", "{\"event\":\"level_up\",\"eventType\":\"complete\",\"eventParams\":{\"level\":\"5\"}}", "log");

        assertTrue(events().contains("event level_up {\"level\":\"5\"}"));
    }

    @Test
    public void sendBranchRevenueLogLogsThePurchase() {
        open("https://relax.app.link/a");
        init("");

        // Numeric fields come back as strings in the PURCHASE event: price 0.99 becomes "0.99" and
        // quantity 1 becomes "1".
        h.call("sendBranchRevenueLog", "{\"productId\":\"coins_100\",\"price\":0.99,\"quantity\":1,\"currencyCode\":\"USD\"}", "rev");

        String events = events();
        assertTrue(events.contains("event PURCHASE"));
        assertTrue(events.contains("\"productId\":\"coins_100\",\"price\":\"0.99\",\"quantity\":\"1\",\"currencyCode\":\"USD\""));
    }

    @Test
    public void sendBranchAdImpressionLogLogsTheRevenue() {
        open("https://relax.app.link/a");
        init("");

        // valueMicros 12500000000 exceeds the int range, yet the VIEW_AD line shows it intact as
        // "12500000000", together with precisionType "2".
        h.call("sendBranchAdImpressionLog", "{\"adVendor\":\"admob\",\"currencyCode\":\"USD\",\"valueMicros\":12500000000,\"precisionType\":2}", "ad");

        assertTrue(events().contains("event VIEW_AD {\"adVendor\":\"admob\",\"currencyCode\":\"USD\",\"valueMicros\":\"12500000000\",\"precisionType\":\"2\"}"));
    }

    @Test
    public void callsBeforeInitAreRefused() {
        open("https://relax.app.link/a?level=3");

        h.call("getBranchInfo", "", "info");
        h.call("sendBranchLog", "{\"event\":\"win\",\"eventType\":\"complete\"}", "log");
        h.call("sendBranchRevenueLog", "{\"productId\":\"coins_100\"}", "rev");
        h.screen.newIntent(link("https://relax.app.link/b?level=7"));

        assertEquals(ResultJson.CODE_FAILURE, JsonParser.parseString(h.last("info")).getAsJsonObject().get("code").getAsInt());
        // The prefix "event " matches no logged line, so neither the log call nor the revenue call
        // reached Branch.
        assertFalse(events().contains("event "));

        // 初始化前的新 intent 不会重读链接
        init("");
        h.call("getBranchInfo", "", "info");
        // Level 3 is from the launch link, which shows the level=7 intent was dropped.
        assertTrue(linkData(data("info")).contains("\"level\":\"3\""));
    }

    @Test
    public void onlyCompleteOrSubmitSacEventsAreSent() {
        open("https://relax.app.link/a");
        init("");

        // submit_sac is sent even though its eventType is start, while tap with the same eventType
        // is not; a missing eventParams logs as {}.
        h.call("sendBranchLog", "{\"event\":\"submit_sac\",\"eventType\":\"start\"}", "log");
        h.call("sendBranchLog", "{\"event\":\"tap\",\"eventType\":\"start\"}", "log");

        String events = events();
        assertTrue(events.contains("event submit_sac {}"));
        assertFalse(events.contains("event tap"));
    }

    @Test
    public void sessionErrorReachesTheGame() {
        open("https://relax.app.link/a");
        // The rejected key surfaces on the next intent result: the code is still success,
        // jsonObjectStr is absent, and error.msg mentions an invalid Branch key.
        init("{\"key\":\"not_a_key\"}");

        h.screen.newIntent(link("https://relax.app.link/b?level=7"));

        JsonObject data = data("intent");
        assertNull(data.get("jsonObjectStr"));
        assertTrue(data.getAsJsonObject("error").get("msg").getAsString().contains("Invalid Branch key"));
    }

    @Test
    public void invalidJsonIsAnsweredAsFailure() {
        open("https://relax.app.link/a");
        // "{key" is not valid JSON, so init answers "start" with failure; getBranchInfo then fails
        // with a message naming initBranchSDKDelay.
        init("{key");
        h.call("getBranchInfo", "", "info");

        assertEquals(ResultJson.CODE_FAILURE, JsonParser.parseString(h.last("start")).getAsJsonObject().get("code").getAsInt());
        assertTrue(JsonParser.parseString(h.last("info")).getAsJsonObject().get("msg").getAsString().contains("initBranchSDKDelay"));
    }
}
