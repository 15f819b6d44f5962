/*
 * Reads the ad server config cached in SettingsStore and parses it back into an AdServerConfig
 * with Gson.
 */
package sdk.game.common.data.config.provider;

import com.google.gson.Gson;

import app.sdk.ads.AdCore;
import app.sdk.ads.core.model.AdServerConfig;
import sdk.game.kit.core.store.SettingsStore;

/**
 * 本地缓存的广告配置 (上次 setServerADConfig 应用的服务端配置)
 */
public class AdConfigProvider {

    /**
     * @return 缓存的配置; 没有时为 null
     */
    public AdServerConfig getLocalConfig() {
        Object json = SettingsStore.getInstance().get(AdCore.KEY_REMOTE_CONFIG);
        // Anything other than a String under the key gives null, and so does a missing entry; a
        // String that is not valid JSON makes Gson throw.
        return json instanceof String ? new Gson().fromJson((String) json, AdServerConfig.class) : null;
    }
}
