/*
 * Static splash-ad state and switches. The fields hold the last background time and a flag set
 * when an interstitial or rewarded ad fires. Every switch getter re-reads the locally cached
 * server config, so each call sees its current values.
 */
package app.sdk.flutter.ad.util;

import com.xl.AdnLoaderPlugin;

import app.sdk.ads.core.model.AdServerConfig;
import sdk.game.common.data.config.provider.AdConfigProvider;
import sdk.game.kit.core.store.SettingsStore;

/**
 * 开屏广告的状态与开关: 开关读自本地缓存的广告配置与开屏开关 (splashADToggle)
 */
public class AdState {

    /** 未配置时, 回前台展示开屏所需的最短后台时长 (秒) */
    public static final long DEFAULT_BACKGROUND_LIMIT_SECONDS = 30;

    /** 最近一次进入后台的时刻 (毫秒) */
    public static long lastBackgroundAt = 0;

    /** 插屏或激励视频已触发, 下一次回前台不展示开屏 */
    public static boolean adTriggered = false;

    /**
     * A new provider is created on every call. When nothing is cached locally, this falls back to
     * a default-built config, so the getters never see null.
     */
    private static AdServerConfig config() {
        AdServerConfig config = new AdConfigProvider().getLocalConfig();
        return config != null ? config : new AdServerConfig();
    }

    /** 广告总开关是否关闭 */
    public static boolean isAdSwitchOff() {
        return config().adClose;
    }

    /** 开屏开关是否被游戏端关闭 */
    public static boolean isToggleClosed() {
        // Only an explicitly stored false closes the splash; a missing value (null) or true leaves
        // it open.
        return Boolean.FALSE.equals(SettingsStore.getInstance().get(AdnLoaderPlugin.SPLASH_TOGGLE_KEY));
    }

    /** 回前台开屏是否关闭 */
    public static boolean isSplashResumeClosed() {
        return config().splashResumeClose;
    }

    /** 回前台展示开屏所需的最短后台时长 (秒) */
    public static long backgroundLimitSeconds() {
        long seconds = config().splashBackgroundSeconds;
        // A zero or negative config value falls back to the default; for example, 0 gives 30 and
        // 45 stays 45.
        return seconds > 0 ? seconds : DEFAULT_BACKGROUND_LIMIT_SECONDS;
    }
}
