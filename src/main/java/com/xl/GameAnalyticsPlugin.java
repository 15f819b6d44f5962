/*
 * Starts the GameAnalytics SDK from the host's config for this plugin. When the config is not
 * enabled or lacks keys, initEngine returns without base initialization and without logging
 * anything.
 */
package com.xl;

import android.app.Application;

import com.gameanalytics.sdk.GameAnalytics;

import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.plugin.PluginInfo;
import sdk.game.kit.core.log.AppLogger;
import sdk.game.kit.core.store.PluginRegistry;
import mobile.game.sdk.plugins.gameanalytics.api.GameAnalyticsApi;
import mobile.game.sdk.plugins.gameanalytics.helper.GameAnalyticsHelper;

public class GameAnalyticsPlugin extends PluginBase implements GameAnalyticsApi {
    @Override
    public void initEngine(Application application) {


        String name = PluginType.GAME_PLUGIN_GAME_ANALYTICS.name;
        PluginInfo androidPluginConfigBean = AppRuntime.host.getPlugins().get(name);
        // Both checks receive the same config entry and name, and both must pass.
        if (PluginRegistry.isEnabled(androidPluginConfigBean, name) && PluginRegistry.hasKeys(androidPluginConfigBean, name)) {
            super.initEngine(application);
            // Info and verbose SDK logging follow the host's single log flag.
            GameAnalytics.setEnabledInfoLog(AppRuntime.host.isLogEnabled());
            GameAnalytics.setEnabledVerboseLog(AppRuntime.host.isLogEnabled());
            GameAnalytics.configureAutoDetectAppVersion(true);
            // appId and secretKey come straight from the plugin config. The debug line below
            // prints the appId and masks the key.
            GameAnalyticsHelper.initialize(androidPluginConfigBean.appId, androidPluginConfigBean.secretKey);
            AppLogger logger = AppRuntime.logger;
            logger.debug("GameAnalyticsPlugin => appId = " + androidPluginConfigBean.appId + " , secretKey = ***");
            logger.info(String.format("加载插件中... 加载 [%s] 插件成功", name));
        }
    }
}
