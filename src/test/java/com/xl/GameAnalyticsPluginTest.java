/*
 * Checks that the GameAnalytics plugin starts only after the player agrees to privacy, and not
 * when the gameAnalytics config entry held by AppRuntime.host is disabled or lacks its secret key.
 * Each test opens the harness, may edit that config entry, calls agreePrivacy, and then checks the
 * session's plugin map and the GameAnalytics log.
 */
package com.xl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import sdk.game.kit.GameHarness;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsPluginTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    private static List<String> gameAnalyticsLog() {
        return ShadowLog.getLogsForTag("GameAnalytics").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static boolean started() {
        // Counts as started when the session's plugin map holds an entry under
        // "GameAnalyticsPlugin".
        return AppSession.getInstance().getPlugins().containsKey("GameAnalyticsPlugin");
    }

    @Test
    public void startsWithTheConfigKeysOnceThePlayerIsIn() {
        new GameHarness().open();
        // Opening the game alone does not start it.
        assertFalse(started());

        AppRuntime.getInstance().agreePrivacy();

        assertTrue(started());
        // The session line names the game key from config, local-game-key.
        assertTrue(gameAnalyticsLog().contains("Session 1 started for game key local-game-key"));
    }

    @Test
    public void missingKeysKeepItStopped() {
        new GameHarness().open();
        // Clearing secretKey before agreement is enough to keep it from starting and from logging
        // anything.
        AppRuntime.host.getPlugins().get("gameAnalytics").secretKey = "";

        AppRuntime.getInstance().agreePrivacy();

        assertFalse(started());
        assertTrue(gameAnalyticsLog().isEmpty());
    }

    @Test
    public void aDisabledConfigKeepsItStopped() {
        new GameHarness().open();
        // A config with enable false keeps it stopped even though its keys are set.
        AppRuntime.host.getPlugins().get("gameAnalytics").enable = false;

        AppRuntime.getInstance().agreePrivacy();

        assertFalse(started());
        assertTrue(gameAnalyticsLog().isEmpty());
    }
}
