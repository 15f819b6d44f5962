/*
 * Tests of what the app does at start and while the game screen runs. Host settings are read into
 * AppRuntime.host, and plugins start by load phase: some start when the screen opens, others on
 * the game call that needs them. A disabled plugin's method fails, unknown methods are answered as
 * not supported, a splash overlays the screen, and background and foreground changes are passed to
 * the game. Each test opens a GameHarness and resets it afterwards.
 */
package com.quaromex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import sdk.game.core.platform.module.LoadPhase;
import sdk.game.core.platform.settings.AppSettings;
import sdk.game.core.platform.settings.AppSettingsBuilder;

import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.engine.EngineType;
import sdk.game.kit.core.session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    @Test
    public void startReadsSettings() {
        // The app id, the Cocos engine and the enabled ad plugin all come from the app's settings.
        assertEquals("com.relax.puzzle", AppRuntime.host.appId());
        assertEquals(EngineType.Cocos, AppRuntime.host.getEngineType());
        assertTrue(AppRuntime.host.getPlugins().get("ad").enable);
    }

    @Test
    public void modulesStartByTheirLoadPhase() {
        GameHarness game = new GameHarness().open();
        Map<String, PluginBase> started = AppSession.getInstance().getPlugins();
        // These four start with the screen; the GAID and analytics plugins wait for the calls
        // below.
        assertTrue(started.keySet().containsAll(Arrays.asList("BridgePlugin", "AdnLoaderPlugin", "BranchPlugin", "FirebasePlugin")));
        assertFalse(started.containsKey("GAIDPlugin"));
        assertFalse(started.containsKey("GameAnalyticsPlugin"));

        // The first call to fetchGoogleAdvertisingId starts the GAID plugin.
        game.call("fetchGoogleAdvertisingId", "{}", "onGaid");
        assertTrue(started.containsKey("GAIDPlugin"));

        // enterGame starts the analytics plugin.
        game.call("enterGame", "{}", "onEnter");
        assertTrue(started.containsKey("GameAnalyticsPlugin"));

        // the next start loads it at once, since the player is remembered to be in
        started.remove("GameAnalyticsPlugin");
        AppSettings settings = AppSettings.getInstance();
        // Runs init again with the modules of the after-privacy phase, taken from the same
        // settings.
        AppRuntime.getInstance().init(RuntimeEnvironment.getApplication(), new AppSettingsBuilder.Builder()
                .appInfo(AppRuntime.host)
                .afterPrivacyModules(settings.getModules(null, LoadPhase.AFTER_AGREE_PRIVACY, settings.getModuleConfigs()))
                .build());
        // Present straight after init, without another enterGame.
        assertTrue(started.containsKey("GameAnalyticsPlugin"));
    }

    @Test
    public void aPluginThatDoesNotStartIsNotCalled() {
        GameHarness game = new GameHarness().open();
        // Disabled after the screen opened, the aws plugin's call returns false and its callback
        // never fires.
        AppRuntime.host.getPlugins().get("aws").enable = false;
        assertFalse(game.call("getAWSSignedUrl", "{}", "onUrl"));
        assertNull(game.last("onUrl"));
    }

    @Test
    public void splashOverlaysTheGameScreenOnItsFirstStart() {
        GameHarness game = new GameHarness().open();
        ViewGroup content = game.screen.get().findViewById(android.R.id.content);
        // Two children on first start: the splash over the game's own view.
        assertEquals(2, content.getChildCount());
        // A full round through background and back adds no second overlay.
        game.screen.pause().stop().restart().resume();
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void backgroundAndForegroundReachTheGame() {
        GameHarness game = new GameHarness().open();
        game.screen.pause().stop();
        // Going to background reports false to the game and the session marks itself not in
        // foreground; coming back reports true.
        assertEquals(ResultJson.of(false), game.last("changeForegroundBackground"));
        assertFalse(AppSession.getInstance().isForeground());
        game.screen.restart().resume();
        assertEquals(ResultJson.of(true), game.last("changeForegroundBackground"));
    }

    @Test
    public void unknownMethodIsAnsweredNotSupported() {
        GameHarness game = new GameHarness().open();
        // The call returns false and the callback still gets the not-supported result.
        assertFalse(game.call("noSuchMethod", "{}", "cb"));
        assertEquals(ResultJson.notSupported(), game.last("cb"));
    }
}
