// Stand-in for the ad service's entry point (app.sdk.ads.AdCore); the real ad SDK is not served by any registry.
package app.sdk.ads;

import android.content.Context;

import com.google.gson.Gson;

import app.sdk.ads.core.model.AdServerConfig;
import sdk.game.kit.core.store.SettingsStore;

/**
 * 广告服务: 初始化, 以及保存服务端下发的广告配置
 */
public class AdCore {

    /** 已应用的服务端配置 (JSON) 在 SettingsStore 中的键 */
    public static final String KEY_REMOTE_CONFIG = "ad_remote_config";

    private static final AdCore instance = new AdCore();

    private Context context;

    public static AdCore instance() {
        return instance;
    }

    /**
     * @param config 本地缓存的配置, 没有时为 null
     */
    public void init(Context context, AdServerConfig config) {
        this.context = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return context != null;
    }

    /**
     * 应用服务端配置 (归属 appId), 并以 JSON 保存, 供下次启动时读取
     */
    public void applyServerConfig(String appId, AdServerConfig config) {
        config.appId = appId;
        SettingsStore.getInstance().put(KEY_REMOTE_CONFIG, new Gson().toJson(config));
    }
}
