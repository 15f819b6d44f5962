/*
 * Tests the ad loader plugin through bridge calls. Each call carries a JSON config and a list of
 * callback names for the result, log and, for dialogs, close. Banner and dialog ads go into
 * containers on the game screen, found by resource id and checked for visibility and children.
 * Video ads report availability, which a show uses up and a preload restores. Results carry code 0
 * on success; the tests also expect -3 for an empty config, -2 for an empty toggle and -1 for an
 * unknown container. Server config is kept and read back, and a disabled plugin answers nothing.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.relax.puzzle.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import lib.game.sdk.base.manager.ActivityProxyManager;
import sdk.game.kit.GameHarness;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class AdnLoaderPluginTest {

    /**
     * The cacheKey names the container, and width and height are echoed back in the show result.
     */
    private static final String BANNER = "{\"placement\":\"b1\",\"cacheKey\":\"banner\",\"width\":320,\"height\":50}";
    /**
     * "dialog" matches a container; the rejection test uses "none" instead.
     */
    private static final String DIALOG = "{\"placement\":\"d1\",\"cacheKey\":\"dialog\"}";
    private static final String VIDEO = "{\"placement\":\"v1\"}";

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    private ViewGroup view(GameHarness h, int id) {
        // Looks up a view by id in the open game activity.
        return h.screen.get().findViewById(id);
    }

    @Test
    public void bannerShowsIntoCachedContainerPreloadsAndHides() {
        GameHarness h = new GameHarness().open();
        h.call("showADBannerView", BANNER, Arrays.asList("banner", "bannerLog"));
        assertEquals("{\"code\":0,\"msg\":\"success\",\"data\":{\"width\":320,\"height\":50}}", h.last("banner"));
        // The log callback names the placement as adId.
        assertTrue(h.last("bannerLog").contains("\"adId\":\"b1\""));
        ViewGroup container = view(h, R.id.banner_container);
        assertEquals(1, container.getChildCount());
        // a second show reuses the ad on screen rather than nesting a new one in it
        h.call("showADBannerView", BANNER, Arrays.asList("banner", "bannerLog"));
        assertEquals(1, container.getChildCount());
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());

        h.call("preloadADBannerView", "{\"placement\":\"b2\"}", Arrays.asList("pre", "preLog"));
        // The preload result carries width 320 even though the b2 config gives no size.
        assertTrue(h.last("pre").contains("\"width\":320"));

        h.call("hideADBannerView", "{}", "hide");
        assertEquals(View.GONE, container.getVisibility());
        // Hiding sets the container to GONE and removes the ad from it.
        assertEquals(0, container.getChildCount());

        // shown again after the hide: back on screen in the banner container
        h.call("showADBannerView", BANNER, Arrays.asList("banner", "bannerLog"));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void dialogShowsClosesPreloadsMovesAndHides() {
        GameHarness h = new GameHarness().open();
        h.call("showADDialogView", DIALOG, Arrays.asList("dialog", "dialogLog", "dialogClose"));
        // The dialog reports a 300 by 250 size that its config does not give.
        assertTrue(h.last("dialog").contains("\"width\":300,\"height\":250"));
        ViewGroup container = view(h, R.id.dialog_container);
        // Clicking the ad view closes the dialog: the container empties and the close callback
        // gets code 0.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(h.last("dialogClose").contains("\"code\":0"));

        // shown again after the player closed it: on screen in the dialog container
        h.call("showADDialogView", DIALOG, Arrays.asList("dialog", "dialogLog", "dialogClose"));
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());

        h.call("preloadADDialogView", DIALOG, Arrays.asList("pre", "preLog"));
        // A dialog preload answers success with no data.
        assertEquals("{\"code\":0,\"msg\":\"success\"}", h.last("pre"));

        ViewGroup close = view(h, R.id.close_container);
        // Gives the close container a height of 80 so the adjustment below has a size to work
        // with.
        close.layout(0, 0, 40, 80);
        h.call("adjustADDialogView", "{\"centerY\":500}", "adjust");
        // Lets the posted move run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The move puts the close container at centerY minus half its height: 500 - 80 / 2 = 460.
        assertEquals(460f, close.getTranslationY(), 0.01f);
        assertEquals(View.VISIBLE, container.getVisibility());

        h.call("hideADDialogView", "{}", "hide");
        // Hiding sets the dialog container to GONE.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialShowsPreloadsAndReportsAvailability() {
        GameHarness h = new GameHarness().open();
        h.call("showADInterstitialVideo", VIDEO, Arrays.asList("inter", "interLog"));
        assertTrue(h.last("inter").contains("\"code\":0"));
        // The log callback reports the RENDER_INSERT_SCREEN event.
        assertTrue(h.last("interLog").contains("RENDER_INSERT_SCREEN"));
        h.call("checkADInterstitialAvailable", "{}", "avail");
        // After a show the interstitial is reported unavailable; a preload makes it available
        // again.
        assertTrue(h.last("avail").contains("\"data\":false"));

        h.call("preloadADInterstitialVideo", VIDEO, Arrays.asList("pre", "preLog"));
        assertTrue(h.last("pre").contains("\"code\":0"));
        h.call("checkADInterstitialAvailable", "{}", "avail");
        assertTrue(h.last("avail").contains("\"data\":true"));
    }

    @Test
    public void rewardShowsCompletePreloadsAndReportsAvailability() {
        GameHarness h = new GameHarness().open();
        h.call("showADRewardVideo", VIDEO, Arrays.asList("reward", "rewardLog"));
        // A shown reward video reports complete: true.
        assertTrue(h.last("reward").contains("\"data\":{\"complete\":true}"));
        h.call("checkADRewardVideoAvailable", "{}", "avail");
        // Like the interstitial, the reward is unavailable after a show until a preload.
        assertTrue(h.last("avail").contains("\"data\":false"));

        h.call("preloadADRewardVideo", VIDEO, Arrays.asList("pre", "preLog"));
        assertEquals("{\"code\":0,\"msg\":\"success\"}", h.last("pre"));
        h.call("checkADRewardVideoAvailable", "{}", "avail");
        assertTrue(h.last("avail").contains("\"data\":true"));
    }

    @Test
    public void splashByCallShowsThenReportsWhenItCloses() {
        GameHarness h = new GameHarness().open();
        // Cleared so the splash from opening the screen does not mix with this call's results.
        h.received.clear();
        h.call("showADSplashView", "{\"placement\":\"s1\"}", Arrays.asList("splash", "splashLog"));
        ViewGroup container = view(h, R.id.splash_container);
        assertEquals(1, container.getChildCount());
        // The splash goes on screen at once, but nothing is logged until it closes.
        assertNull(h.last("splashLog"));

        // Five seconds of virtual time let the splash close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(h.last("splashLog").contains("\"adId\":\"s1\""));
        assertEquals("{\"code\":0,\"msg\":\"success\"}", h.last("splash"));
        // The splash container is GONE after the close.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void serverConfigIsKeptAndFetchedLocally() {
        GameHarness h = new GameHarness().open();
        h.call("fetchLocalRemoteADConfig", "{}", "local");
        // Before any server config is set, the local fetch answers success with no data.
        assertEquals("{\"code\":0,\"msg\":\"success\"}", h.last("local"));

        h.call("setServerADConfig", "{\"ad_close\":true,\"splash_background_seconds\":10}", "set");
        h.call("fetchLocalRemoteADConfig", "{}", "local");
        // The kept config adds appId and splash_resume_close false, and the seconds come back as
        // 10.0.
        assertEquals("{\"code\":0,\"msg\":\"success\",\"data\":{\"appId\":\"com.relax.puzzle\",\"ad_close\":true,"
                + "\"splash_resume_close\":false,\"splash_background_seconds\":10.0}}", h.last("local"));

        // an empty config is refused and leaves the kept one
        h.call("setServerADConfig", "", "set");
        h.call("fetchLocalRemoteADConfig", "{}", "local");
        assertTrue(h.last("local").contains("\"ad_close\":true"));
        // A refused config gets no set callback at all.
        assertNull(h.last("set"));
    }

    @Test
    public void invalidConfigOrMissingContainerIsRejected() {
        GameHarness h = new GameHarness().open();
        h.call("showADBannerView", "", Arrays.asList("banner", "bannerLog"));
        // An empty config answers code -3.
        assertTrue(h.last("banner").contains("\"code\":-3"));
        h.call("showADInterstitialVideo", " ", Arrays.asList("inter", "interLog"));
        // A config of only a space is treated the same way.
        assertTrue(h.last("inter").contains("\"code\":-3"));
        h.call("splashADToggle", "", "toggle");
        // An empty toggle config answers code -2.
        assertTrue(h.last("toggle").contains("\"code\":-2"));

        h.call("showADDialogView", "{\"placement\":\"d1\",\"cacheKey\":\"none\"}", Arrays.asList("dialog", "log", "close"));
        // An unknown cacheKey answers code -1 with its message, and no log is sent.
        assertEquals("{\"code\":-1,\"msg\":\"广告容器为空，不予展示\"}", h.last("dialog"));
        assertNull(h.last("log"));
    }

    @Test
    public void disabledPluginAnswersNothing() {
        // Removes the running plugin and its activity proxies, disables ad in the host, then
        // starts a new plugin instance under that setting.
        AppSession.getInstance().getPlugins().remove("AdnLoaderPlugin");
        ActivityProxyManager.getInstance().getProxies().clear();
        AppRuntime.host.getPlugins().get("ad").enable = false;
        new AdnLoaderPlugin().initEngine(RuntimeEnvironment.getApplication());

        GameHarness h = new GameHarness().open();
        // Both calls return false and no callbacks come back.
        assertFalse(h.call("showADBannerView", BANNER, Arrays.asList("banner", "bannerLog")));
        assertFalse(h.call("splashADToggle", "", "toggle"));
        assertNull(h.last("banner"));
        assertNull(h.last("toggle"));
        // The disabled plugin registered no activity proxy.
        assertTrue(ActivityProxyManager.getInstance().getProxies().isEmpty());
    }
}
