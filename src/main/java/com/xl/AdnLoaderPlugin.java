/*
 * Routes ad requests from the game bridge to one of two proxies, chosen once at engine start.
 * initEngine first checks the host's ad plugin entry for this class's simple name and returns
 * early when it is not enabled. Otherwise it runs the base setup, initializes ad configuration,
 * and picks the Flutter proxy for a Flutter engine or the native proxy for any other engine. Every
 * show, preload, hide, config and availability call then forwards its arguments unchanged to that
 * proxy. splashADToggle alone bypasses the proxy and writes a flag into the shared settings store.
 */
package com.xl;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import sdk.game.common.data.config.provider.AdConfigProvider;
import sdk.game.kit.ad.api.FlutterAdApi;
import sdk.game.kit.ad.loader.AdInitializer;
import sdk.game.kit.ad.model.AdToggleConfig;
import app.flutter.ad.FlutterADActivityProxy;
import sdk.game.kit.ad.proxy.NativeADActivityProxy;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.engine.EngineType;
import sdk.game.kit.core.plugin.PluginInfo;
import sdk.game.kit.core.store.PluginRegistry;
import sdk.game.kit.core.store.SettingsStore;

public class AdnLoaderPlugin extends PluginBase implements FlutterAdApi {

    /**
     * Settings key written by splashADToggle; any code that reads the splash toggle from
     * SettingsStore must use this same string.
     */
    public static final String SPLASH_TOGGLE_KEY = "nq_splash_ad_toggle";

    /**
     * Assigned only in initEngine and only on the enabled path. While it is null, each forwarding
     * method returns without touching the callback, so the game gets no reply.
     */
    private FlutterAdApi mAdProxy;


    @Override
    public void initEngine(Application application) {
        // The simple class name, here AdnLoaderPlugin, is what the enabled check looks up in the
        // ad plugin's configuration entry.
        String name = this.getClass().getSimpleName();


        // 读取配置判断是否启用该插件
        HashMap<String, PluginInfo> plugins = AppRuntime.host.getPlugins();
        // Returning here skips super.initEngine and the ad config setup and leaves mAdProxy null,
        // so every forwarding method below does nothing.
        if (!PluginRegistry.isEnabled(plugins.get(PluginType.GAME_PLUGIN_AD.name), name)) {
            return;
        }

        // Base setup runs only after the enabled check passes.
        super.initEngine(application);

        // 初始化广告配置
        new AdInitializer().init(application, new AdConfigProvider());


        // 判断是不是flutter 是则进行对应的分发
        if (AppRuntime.host.getEngineType() == EngineType.Flutter) {
            mAdProxy = new FlutterADActivityProxy();
        } else {
            // Any engine type other than Flutter falls through to the native proxy, not just one
            // specific value.
            mAdProxy = new NativeADActivityProxy();
        }


        AppRuntime.logger.log(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_AD.name));
    }

    /**
     * The null check guards calls made when initEngine returned early or has not run yet; the same
     * guard repeats in each forwarding method below.
     */
    @Override
    @ApiMethod
    public void hideADBannerView(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.hideADBannerView(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void hideADDialogView(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.hideADDialogView(data, params, callback);
        }
    }

    /**
     * The show and preload methods take params as a list, while hide, config and check methods
     * take a single string; each is passed on in the form received.
     */
    @Override
    @ApiMethod
    public void showADBannerView(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.showADBannerView(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void preloadADBannerView(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.preloadADBannerView(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void showADDialogView(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.showADDialogView(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void preloadADDialogView(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.preloadADDialogView(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void showADInterstitialVideo(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.showADInterstitialVideo(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void preloadADInterstitialVideo(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.preloadADInterstitialVideo(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void showADRewardVideo(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.showADRewardVideo(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void preloadADRewardVideo(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.preloadADRewardVideo(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void showADSplashView(String data, ArrayList<String> params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.showADSplashView(data, params, callback);
        }
    }

    /**
     * Config calls follow the same pass-through; nothing is validated or kept in this class.
     */
    @Override
    @ApiMethod
    public void setServerADConfig(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.setServerADConfig(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void fetchLocalRemoteADConfig(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.fetchLocalRemoteADConfig(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void adjustADDialogView(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.adjustADDialogView(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void checkADInterstitialAvailable(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.checkADInterstitialAvailable(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void checkADRewardVideoAvailable(String data, String params, GameCallback callback) {
        if (this.mAdProxy != null) {
            this.mAdProxy.checkADRewardVideoAvailable(data, params, callback);
        }
    }

    @Override
    @ApiMethod
    public void splashADToggle(String data, String params, GameCallback callback) {
        // Gson returns null for null or empty input, which the check below answers with an
        // invalid-arguments result; malformed JSON throws instead of reaching that check.
        AdToggleConfig adToggleConfig = new Gson().fromJson(data, AdToggleConfig.class);
        if (adToggleConfig == null) {
            // params is handed to nativeCallGame together with the callback to route the error
            // reply.
            NativeBridge.bridge.nativeCallGame(callback, params, ResultJson.invalidArgs());
            return;
        }

        // Only the failure path replies through the callback; a successful toggle stores the flag
        // and sends nothing back.
        SettingsStore.getInstance().put(SPLASH_TOGGLE_KEY, adToggleConfig.enabled);
    }
}
