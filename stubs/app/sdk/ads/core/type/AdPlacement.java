// Stand-in for the ad service's placement types (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.type;

/**
 * 广告位类型: 广告种类, 以及是否为预加载
 */
public enum AdPlacement {
    PRELOAD_BANNER("banner", true),
    RENDER_BANNER("banner", false),
    PRELOAD_DIALOG("dialog", true),
    RENDER_DIALOG("dialog", false),
    SPLASH("splash", false),
    INSERT_SCREEN("insert_screen", false),
    PRELOAD_INSERT_SCREEN("insert_screen", true),
    RENDER_INSERT_SCREEN("insert_screen", false),
    REWARD_VIDEO("reward_video", false),
    PRELOAD_REWARD_VIDEO("reward_video", true),
    RENDER_REWARD_VIDEO("reward_video", false);

    public final String kind;
    public final boolean preload;

    AdPlacement(String kind, boolean preload) {
        this.kind = kind;
        this.preload = preload;
    }
}
