/*
 * Answers the game's request for the Google advertising ID. fetchGoogleAdvertisingId starts a new
 * thread for each call, reads the ID through AdvertisingIdClientUtil, wraps it in a GAIDModel and
 * replies through NativeBridge. determineAdvertisingInfo is a second route through the AndroidX
 * AdvertisingIdClient, which replies from a callback on a ListenableFuture. initEngine looks up
 * this plugin's PluginInfo from the host before running the base initialization.
 */
package com.xl;

import android.app.Application;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.Executors;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.plugin.PluginInfo;
import sdk.game.kit.core.session.AppSession;

public class GAIDPlugin extends PluginBase implements GAIDApi {

    /**
     * Filled in initEngine by looking up the plugin name, and null when the host map has no entry
     * for it.
     */
    PluginInfo pluginInfo;

    /**
     * If no advertising ID provider is present, it replies at once with code -2. Otherwise the
     * future's result becomes a GAIDModel on success, or a failure carrying the throwable.
     */
    private void determineAdvertisingInfo(String callbackMethod, GameCallback nativeCallbacks) {

        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(AppSession.getInstance().getContext())) {

            ListenableFuture<AdvertisingIdInfo> result = AdvertisingIdClient.getAdvertisingIdInfo(AppSession.getInstance().getContext());

            // Each call creates a new single-thread executor to run this callback, so the reply is
            // sent from that thread.
            Futures.addCallback(result,
                    new FutureCallback<AdvertisingIdInfo>() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithThrowable(throwable));
                        }

                        @Override
                        public void onSuccess(AdvertisingIdInfo adInfo) {
                            GAIDModel responseModel = new GAIDModel(adInfo);
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(responseModel));
                        }
                    },
                    Executors.newSingleThreadExecutor());
        } else {
            // Bail: The Advertising ID Client library is unavailable. Move on.
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(-2, "The Advertising ID client library is unavailable. Use a different library to perform any required ads use cases."));
        }
    }

    @Override
    @ApiMethod
    public void fetchGoogleAdvertisingId(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // A new thread for each request keeps the blocking ID lookup off the caller's thread, and
        // the reply is sent from that thread.
        new Thread() {

            @Override
            public void run() {
                super.run();
                try {

                    // Any exception from the lookup is answered with code -3 and the exception's
                    // message.
                    String gaid = AdvertisingIdClientUtil.getGoogleAdId(AppSession.getInstance().getContext());
                    GAIDModel responseModel = new GAIDModel(gaid);
                    NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(responseModel));

                } catch (Exception e) {
                    // Bail: The Advertising ID could not be read. Move on.
                    NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(-3, e.getMessage()));
                }
            }
        }.start();
    }

    @Override
    public void initEngine(Application application) {
        // The config lookup happens before super.initEngine, so pluginInfo is set by the time the
        // base initialization runs.
        HashMap<String, PluginInfo> map = AppRuntime.host.getPlugins();
        PluginType pluginType = PluginType.GAME_PLUGIN_GAID;
        pluginInfo = map.get(pluginType.name);
        super.initEngine(application);
        AppRuntime.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", pluginType.name));
    }


}
