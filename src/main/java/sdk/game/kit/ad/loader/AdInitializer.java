/*
 * Starts AdCore with the application and the cached ad config, which is null when nothing has been
 * cached yet.
 */
package sdk.game.kit.ad.loader;

import android.app.Application;

import app.sdk.ads.AdCore;
import sdk.game.common.data.config.provider.AdConfigProvider;

/**
 * 初始化广告服务, 交给它本地缓存的广告配置
 */
public class AdInitializer {

    public void init(Application application, AdConfigProvider provider) {
        AdCore.instance().init(application, provider.getLocalConfig());
    }
}
