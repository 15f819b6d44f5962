/*
 * Robolectric tests that check when the game screen shows a splash ad, both when it opens and when
 * it returns from background. Each test counts the splash callbacks the harness has received.
 * Background is simulated without real waiting: the screen pauses, the static
 * AdState.lastBackgroundAt is moved back by the chosen seconds, and the screen resumes. The main
 * looper then advances five seconds of virtual time. The tests vary the launch count, the toggle
 * call, server config keys, earlier interstitial and reward calls, and the host's overseas flag.
 */
package app.flutter.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaromex.android.GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.sdk.flutter.ad.util.AdState;
import sdk.game.core.platform.tracker.Tracker;
import sdk.game.kit.GameHarness;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.host.AppHost;

/**
 * The splash ad shown by the game screen's lifecycle (start and return from background).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Placement config passed to the interstitial and reward calls that precede a resume.
     */
    private static final String VIDEO = "{\"placement\":\"v1\"}";

    @Before
    public void setUp() {
        // static state outlives each test's application
        AdState.lastBackgroundAt = 0;
        AdState.adTriggered = false;
    }

    @After
    public void tearDown() {
        // Clears the harness's shared state so the next test starts with a fresh one.
        GameHarness.reset();
    }

    private static void secondLaunch() {
        // The tests call this "second launch" and use it before opening the screen when they
        // expect a splash on start.
        Tracker.getInstance().start();
    }

    private static void idle() {
        // Runs main-looper tasks due within five seconds of virtual time, so a splash shown on
        // start or resume can close and report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Splashes the game was told of (each reports success when it closes). */
    private static long splashes(GameHarness h) {
        // Each received entry is an array whose first item is the callback name, so this counts
        // the splash results the game was given.
        return h.received.stream().filter(r -> r[0].equals("showADSplashViewCallback")).count();
    }

    /** Goes to background for the given time and comes back. */
    private static void background(GameHarness h, int seconds) {
        h.screen.pause();
        // Shifted after pause and before resume, so the resume sees the given time as already
        // spent in background. For example, 31 seconds moves the stamp back by 31000 ms.
        AdState.lastBackgroundAt -= seconds * 1000L;
        h.screen.resume();
        idle();
    }

    @Test
    public void splashOnStartAndOnReturnFromLongBackground() {
        secondLaunch();
        GameHarness h = new GameHarness().open();
        idle();
        // The splash shown when the screen opens reports success, giving exactly one.
        assertEquals(1, splashes(h));
        assertEquals("{\"code\":0,\"msg\":\"success\"}", h.last("showADSplashViewCallback"));

        // 31 seconds is past the default limit, which 5 seconds is not (see the short-background
        // test), so a second splash follows.
        background(h, 31);
        assertEquals(2, splashes(h));
    }

    @Test
    public void splashToggleSwitchesTheSplashOffAndOn() {
        secondLaunch();
        GameHarness h = new GameHarness();
        // Switched off before the screen opens, so neither the start nor the resume shows a
        // splash.
        h.call("splashADToggle", "{\"enabled\":false}", "toggle");
        h.open();
        background(h, 31);
        assertEquals(0, splashes(h));

        h.call("splashADToggle", "{\"enabled\":true}", "toggle");
        background(h, 31);
        // After switching it back on, one long background gives exactly one splash.
        assertEquals(1, splashes(h));
    }

    @Test
    public void firstLaunchOrClosedSwitchesShowNoSplash() {
        GameHarness h = new GameHarness();
        // Opened without the second-launch step, the first launch shows no splash.
        h.screen = Robolectric.buildActivity(GameActivity.class).create().start();
        idle();
        assertEquals(0, splashes(h));

        secondLaunch();
        // With ad_close set, even a second launch shows no splash on start.
        h.call("setServerADConfig", "{\"ad_close\":true}", "set");
        h.open();
        idle();
        assertEquals(0, splashes(h));

        // splash_resume_close keeps the return from background splash-free as well.
        h.call("setServerADConfig", "{\"splash_resume_close\":true}", "set");
        background(h, 31);
        assertEquals(0, splashes(h));
    }

    @Test
    public void backgroundShorterThanTheLimitShowsNoSplash() {
        GameHarness h = new GameHarness().open();
        idle();
        long before = splashes(h);
        background(h, 5);
        assertEquals(before, splashes(h));

        // Lowering the limit to 3 seconds makes the same 5-second background long enough.
        h.call("setServerADConfig", "{\"splash_background_seconds\":3}", "set");
        background(h, 5);
        assertEquals(before + 1, splashes(h));
    }

    @Test
    public void interstitialOrRewardSuppressesTheNextResumeSplashOnce() {
        GameHarness h = new GameHarness().open();
        idle();
        long before = splashes(h);
        // A shown interstitial suppresses the splash on the next resume.
        h.call("showADInterstitialVideo", VIDEO, Arrays.asList("inter", "interLog"));
        background(h, 31);
        assertEquals(before, splashes(h));

        // A reward video does the same.
        h.call("showADRewardVideo", VIDEO, Arrays.asList("reward", "rewardLog"));
        background(h, 31);
        assertEquals(before, splashes(h));

        // The third background has no ad before it, so the splash returns; each suppression lasts
        // one resume.
        background(h, 31);
        assertEquals(before + 1, splashes(h));
    }

    @Test
    public void overseasHostShowsNoSplash() {
        secondLaunch();
        Gson gson = new Gson();
        // The host is copied through a JSON tree with overseas set to true, and the copy replaces
        // AppRuntime.host.
        JsonObject host = gson.toJsonTree(AppRuntime.host).getAsJsonObject();
        host.addProperty("overseas", true);
        AppRuntime.host = gson.fromJson(host, AppHost.class);

        GameHarness h = new GameHarness().open();
        idle();
        background(h, 31);
        assertEquals(0, splashes(h));
    }
}
