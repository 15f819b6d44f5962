/*
 * Robolectric tests of the bridge's UI, launcher, time and validation methods, each run on a
 * freshly opened game harness. Answers are read back by callback name as JSON, and the static
 * result and code helpers are shared with BridgeNetTest. Started intents are taken one at a time,
 * in start order, from the Robolectric shadow of the Application.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaromex.android.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.host.AppHost;
import sdk.game.kit.core.store.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class BridgePluginTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    static JsonObject result(GameHarness h, String name) {
        // Gson returns null for a null string, so a callback that never answered shows up as a
        // NullPointerException in code().
        return new Gson().fromJson(h.last(name), JsonObject.class);
    }

    static int code(GameHarness h, String name) {
        return result(h, name).get("code").getAsInt();
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        // Pops the next started Intent, or returns null once none remain.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void hideSplashViewRemovesTheSplash() {
        GameHarness h = new GameHarness().open();
        ViewGroup content = h.screen.get().findViewById(android.R.id.content);
        // There are two children before and one after, so hideSplashView must remove exactly one
        // view from the content frame.
        assertEquals(2, content.getChildCount());
        h.call("hideSplashView", "{}", "cb");
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "cb"));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void enterGameAgreesPrivacyAndExitGameFinishesTheScreen() {
        GameHarness h = new GameHarness().open();
        h.call("enterGame", "{}", "enter");
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "enter"));
        // enterGame must store privacy agreement as Boolean true in the settings store.
        assertEquals(true, SettingsStore.getInstance().get(AppRuntime.KEY_AGREE_PRIVACY));
        h.call("exitGame", "{}", "exit");
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "exit"));
        assertTrue(h.screen.get().isFinishing());
    }

    @Test
    public void emailAndLaunchersStartTheirIntents() {
        GameHarness h = new GameHarness().open();
        h.call("sendSystemEmail", "{\"email\":\"a@b.c\",\"title\":\"T\",\"content\":\"C\"}", "cb");
        Intent intent = started();
        // Email goes out as ACTION_SENDTO with a mailto: URI and the title as the subject.
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:a@b.c", intent.getDataString());
        assertEquals("T", intent.getStringExtra(Intent.EXTRA_SUBJECT));

        h.call("launchApp", "{\"packageName\":\"com.relax.puzzle\"}", "cb");
        // Launching the test app's own package resolves to its game activity.
        assertEquals(GameActivity.class.getName(), started().getComponent().getClassName());
        h.call("launchHome", "{}", "cb");
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        h.call("launchSystemBrowser", "{\"url\":\"https://example.org/\"}", "cb");
        intent = started();
        assertEquals("https://example.org/", intent.getDataString());
        // The browser intent carries the URL as data and limits its target through a selector with
        // CATEGORY_APP_BROWSER.
        assertTrue(intent.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));
        h.call("launchSystemH5", "{\"url\":\"https://example.org/h5\"}", "cb");
        assertEquals(Intent.ACTION_VIEW, started().getAction());
        // Only the latest answer under cb is checked here, which is the one from launchSystemH5.
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "cb"));

        h.call("launchCustomH5", "{\"url\":\"https://example.org/own\"}", "cb");
        intent = started();
        assertEquals(CustomH5Activity.class.getName(), intent.getComponent().getClassName());
        // Builds the H5 activity from the started intent to check that its first content child, a
        // WebView, loaded the URL.
        CustomH5Activity web = Robolectric.buildActivity(CustomH5Activity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/own", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void launchAppOfAnAppNotInstalledFails() {
        GameHarness h = new GameHarness().open();
        h.call("launchApp", "{\"packageName\":\"com.not.installed\"}", "cb");
        assertEquals(ResultJson.CODE_FAILURE, code(h, "cb"));
        // No intent is started for a package that is not installed.
        assertEquals(null, started());
    }

    @Test
    public void showAlertInfoAnswersTheButtonAndHonoursShowIfDebug() {
        GameHarness h = new GameHarness().open();
        h.call("showAlertInfo", "{\"title\":\"Hi\",\"msg\":\"M\",\"btnCancel\":\"No\",\"showIfDebug\":true}", "cb");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Hi", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles after the click so the answer is delivered; the negative button answers cancel.
        GameHarness.idle();
        assertEquals("cancel", result(h, "cb").get("data").getAsString());

        // Replaces the host config with a non-debug one, so a dialog marked showIfDebug must be
        // refused.
        AppRuntime.host = new Gson().fromJson("{\"debug\":false}", AppHost.class);
        h.call("showAlertInfo", "{\"title\":\"Dbg\",\"showIfDebug\":true}", "dbg");
        assertEquals(ResultJson.CODE_FAILURE, code(h, "dbg"));
        // No new dialog may appear, so the latest dialog is still the first one.
        assertEquals(dialog, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void timesAndScheduleAnswerTheGame() {
        GameHarness h = new GameHarness().open();
        h.call("getMimeticTimes", "{}", "times");
        JsonObject times = result(h, "times").getAsJsonObject("data");
        // currentTimeMillis must be within a minute of the test's own clock.
        assertTrue(Math.abs(System.currentTimeMillis() - times.get("currentTimeMillis").getAsLong()) < 60000);
        assertNotNull(times.get("elapsedRealtime"));
        assertNotNull(times.get("uptimeMillis"));

        h.call("syncTimeSchedule", "{\"daily\":\"04:00\"}", "sync");
        assertEquals("04:00", result(h, "sync").getAsJsonObject("data").get("daily").getAsString());
        // The schedule JSON is stored word for word as a string under the plugin's key, and its
        // fields are echoed back as data.
        assertEquals("{\"daily\":\"04:00\"}", SettingsStore.getInstance().get(BridgePlugin.KEY_TIME_SCHEDULE));
    }

    @Test
    public void missingOrInvalidJsonIsRefused() {
        GameHarness h = new GameHarness().open();
        String[] methods = {"copyFileFromAssets", "downloadFilePause", "downloadPictures", "sendSystemEmail", "launchApp",
                "launchCustomH5", "launchSystemBrowser", "launchSystemH5", "showAlertInfo", "syncTimeSchedule",
                "httpGETRequest", "httpPOSTRequest"};
        for (String method : methods) {
            for (String json : new String[]{null, "{not json"}) {
                // received is cleared so the check sees only this call's answer.
                h.received.clear();
                h.call(method, json, "cb");
                // Both null and malformed JSON must answer code -2 for every listed method.
                assertEquals(method + " " + json, -2, code(h, "cb"));
            }
        }
        // downloadFile takes a list of callbacks; malformed JSON must answer the invalid-params
        // code on it.
        h.call("downloadFile", "[1", Collections.singletonList("dl"));
        assertEquals(ResultJson.CODE_INVALID_PARAMS, code(h, "dl"));
        for (String method : new String[]{"copyFileFromAssets", "downloadPictures", "sendSystemEmail", "launchApp", "httpGETRequest"}) {
            h.call(method, "{}", "cb");
            // An empty object is refused with a message that begins missing param.
            assertTrue(method, result(h, "cb").get("msg").getAsString().startsWith("missing param"));
        }
    }

    @Test
    public void pauseOfAnUnknownTaskFails() {
        GameHarness h = new GameHarness().open();
        // A task id that was never issued fails.
        h.call("downloadFilePause", "{\"taskId\":42}", "cb");
        assertEquals(ResultJson.CODE_FAILURE, code(h, "cb"));
    }
}
