// Stand-in for the ad service's server (tiered) config (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端下发的广告配置 (广告总开关、回前台开屏开关、回前台开屏所需的后台时长)
 */
public class AdServerConfig {

    @SerializedName("appId")
    public String appId;

    @SerializedName("ad_close")
    public boolean adClose;

    @SerializedName("splash_resume_close")
    public boolean splashResumeClose;

    /** 回前台展示开屏所需的最短后台时长 (秒); 未配置 (不大于 0) 时由使用方取默认值 */
    @SerializedName("splash_background_seconds")
    public long splashBackgroundSeconds;
}
