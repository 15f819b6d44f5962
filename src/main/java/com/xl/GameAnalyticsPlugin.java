package com.xl;

import android.app.Application;

import com.gameanalytics.sdk.GameAnalytics;

import mobile.game.sdk.bridge.plugin.BasePlugin;
import mobile.game.sdk.bridge.type.PluginType;
import mobile.game.sdk.core.AppRuntime;
import mobile.game.sdk.core.config.PluginConfig;
import mobile.game.sdk.core.log.AppLogger;
import mobile.game.sdk.core.util.PluginConfigChecker;
import mobile.game.sdk.plugins.gameanalytics.api.GameAnalyticsApi;
import mobile.game.sdk.plugins.gameanalytics.helper.GameAnalyticsHelper;

public class GameAnalyticsPlugin extends BasePlugin implements GameAnalyticsApi {
    @Override
    public void initEngine(Application application) {


        String name = PluginType.GAME_PLUGIN_GAME_ANALYTICS.name;
        PluginConfig androidPluginConfigBean = AppRuntime.host.getPluginConfigs().get(name);
        // The engine and SDK start only when the config exists and has its keys; otherwise the
        // plugin stays uninitialized and nothing is logged.
        if (PluginConfigChecker.isAvailable(androidPluginConfigBean, name) && PluginConfigChecker.hasKeys(androidPluginConfigBean, name)) {
            super.initEngine(application);
            GameAnalytics.setEnabledInfoLog(AppRuntime.host.isLogEnabled());
            GameAnalytics.setEnabledVerboseLog(AppRuntime.host.isLogEnabled());
            GameAnalytics.configureAutoDetectAppVersion(true);
            GameAnalyticsHelper.initialize(androidPluginConfigBean.appId, androidPluginConfigBean.secretKey);
            AppLogger logger = AppRuntime.logger;
            // The secret is masked in the log; only appId is printed.
            logger.debug("GameAnalyticsPlugin => appId = " + androidPluginConfigBean.appId + " , secretKey = ***");
            logger.info(String.format("加载插件中... 加载 [%s] 插件成功", name));
        }
    }
}
