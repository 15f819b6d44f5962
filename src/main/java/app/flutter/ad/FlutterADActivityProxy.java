/*
 * Bridges ad calls from the Flutter game layer to the ad SDK and also shows splash ads from the
 * Activity lifecycle. Each bridge method parses a JSON config with Gson, builds an AdRequest for
 * one placement, hands it to AdManager, and sends listener events back through NativeBridge under
 * the callback names it was given: index 0 carries the main result, index 1 the log payload
 * through sendAdResult, and index 2 the dialog close event. The lifecycle methods share state
 * through AdState and the static skipSplashOnResume flag. onPause stamps the background time, the
 * show methods for interstitial and reward ads set adTriggered, and onResume reads both before it
 * decides whether to call showSplash.
 */
package app.flutter.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.sdk.ads.AdCore;
import app.sdk.ads.core.listener.AdInterstitialListener;
import app.sdk.ads.core.listener.AdRewardListener;
import app.sdk.ads.core.listener.AdSplashListener;
import app.sdk.ads.core.listener.AdViewListener;
import app.sdk.ads.core.manager.AdManager;
import app.sdk.ads.core.model.AdPayload;
import app.sdk.ads.core.model.AdRequest;
import app.sdk.ads.core.model.AdServerConfig;
import app.sdk.ads.core.model.AdView;
import app.sdk.ads.core.type.AdPlacement;
import sdk.game.kit.ad.api.FlutterAdApi;
import app.sdk.flutter.ad.cache.AdViewCache;
import app.sdk.flutter.ad.model.AdConfig;
import app.sdk.flutter.ad.util.AdState;
import app.sdk.flutter.ad.util.AdViewBinder;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.callback.CallbackName;
import sdk.game.kit.bridge.util.ParamUtils;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.core.platform.settings.AppSettings;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.host.ActivityProxy;
import sdk.game.kit.core.host.AppHost;
import sdk.game.kit.core.store.SettingsStore;

/**
 * 广告模块 ActivityProxy。
 *
 * <p>承担两类职责：
 * <ul>
 *   <li><b>生命周期广告</b>：开屏广告的首次展示（onStart）与回前台展示（onResume，
 *       含后台时长阈值 / 广告开关 / 触发抑制等判定）。</li>
 *   <li><b>桥接广告方法</b>：实现 {@link FlutterAdApi} 的预加载、展示、隐藏等方法。</li>
 * </ul>
 *
 */
public class FlutterADActivityProxy extends ActivityProxy implements FlutterAdApi {

    /**
     * 标记：本次 onStart 已展示开屏，下一次 onResume 应跳过一次展示，避免重复。
     */
    private static boolean skipSplashOnResume = false;

    /**
     * onResume subtracts the timestamp written here from the current time to get the background
     * duration.
     */
    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        // 记录进入后台的时刻，供 onResume 计算后台时长判断是否需要展示开屏。
        AdState.lastBackgroundAt = System.currentTimeMillis();
    }

    /**
     * The checks run in a fixed order and each one returns early: the skip flag, the overseas
     * host, the three switches, the background-duration threshold, then adTriggered. showSplash is
     * called only when all of them pass.
     */
    @Override
    public void onResume(Activity activity) {
        // The skip flag is consumed before the overseas and switch checks. It is therefore cleared
        // on the first resume after onStart, whatever those checks would decide.
        if (skipSplashOnResume) {
            skipSplashOnResume = false;
            return;
        }

        // 海外主体版本不走国内开屏广告流程
        if (AppRuntime.host.isOverseas()) return;

        AppRuntime.logger.debug("FlutterADActivityProxy => onResume");

        // The three switches are read fresh on each resume. Any one of them being off is enough to
        // suppress the splash.
        boolean adSwitchOff = AdState.isAdSwitchOff();
        boolean toggleOff = AdState.isToggleClosed();
        boolean isSplashResumeOff = AdState.isSplashResumeClosed();

        if (adSwitchOff || toggleOff || isSplashResumeOff) {
            AppRuntime.logger.info("广告开关被关闭，不调用开屏广告，ad_close = " + adSwitchOff + " ，toggleClose = " + toggleOff + " , isSplashResumeClose = " + isSplashResumeOff);
            return;
        }

        // 计算用户在后台停留时长：
        // - 从未进入过后台时 lastBackgroundAt = 0，此处算出的时长等于当前系统时间，
        //   大于任何阈值，不会意外阻止展示。
        long backgroundDuration = System.currentTimeMillis() - AdState.lastBackgroundAt;
        // Worked example: with a limit of 30 seconds, a background stamp of 100000 and a current
        // time of 120000, the duration is 20000 ms. That is below 30000 ms, so the splash is
        // skipped.
        long backgroundLimit = AdState.backgroundLimitSeconds();
        // The duration is in milliseconds (System.currentTimeMillis()) and the limit in seconds,
        // so the limit is converted to milliseconds before comparing.
        if (backgroundDuration < backgroundLimit * 1000) {
            AppRuntime.logger.warn("在后台时间过短（小于" + backgroundLimit + "秒），不显示本次开屏");
            return;
        }

        // 场景一：被插屏或者激励视频打断
        if (AdState.adTriggered) {
            // This check is reached only after the duration check passes. A short trip to the
            // background therefore leaves adTriggered set, and it then suppresses the next resume
            // that is long enough. Clearing it here limits each flagged ad to one suppressed
            // splash.
            AppRuntime.logger.warn("触发激励视频或插屏视频，不显示本次开屏");
            AdState.adTriggered = false;
            return;
        }

        // 通过所有判定：本次回前台展示开屏广告。
        showSplash();
    }

    /**
     * Acts only while isActivityStarted is false and the host is not overseas. super.onStart runs
     * only inside this branch.
     */
    @Override
    public void onStart(Activity activity) {
        AppRuntime.logger.debug("FlutterADActivityProxy => onStart");
        // 首次调用 onStart 时也需要展示开屏广告
        if (!isActivityStarted && !AppRuntime.host.isOverseas()) {
            super.onStart(activity);

            boolean adSwitchOff = AdState.isAdSwitchOff();
            boolean toggleOff = AdState.isToggleClosed();
            // On this startup path a first launch also blocks the splash. The splash-resume switch
            // that onResume checks is not read here.
            if (AppSettings.getInstance().isFirstLaunch() || adSwitchOff || toggleOff) {
                AppRuntime.logger.info("开屏广告第一次启动或者广告开关被关闭，不调用开屏广告，ad_close = " + adSwitchOff + " ，toggleClose = " + toggleOff);
            } else {
                showSplash();
                // Set after showSplash so that the onResume which the Activity lifecycle delivers
                // right after onStart does not load a second splash over this one.
                skipSplashOnResume = true;
            }
        }
    }

    /**
     * 以开屏配置合成桥接请求，复用 {@link #showADSplashView} 的展示逻辑。
     */
    private void showSplash() {
        // Index 0 receives the splash result and index 1 the log payload, the order
        // showADSplashView reads. The callback handed on is null, so the replies go out with no
        // GameCallback attached.
        ArrayList<String> callbackNames = new ArrayList<>();
        callbackNames.add(CallbackName.SHOW_AD_SPLASH_VIEW_CALLBACK.value);
        callbackNames.add(CallbackName.SHOW_AD_SPLASH_VIEW_LOG_CALLBACK.value);
        AdConfig config = new AdConfig();
        // Only placement is set, because placement is the only AdConfig field that
        // showADSplashView reads.
        config.placement = "splash";
        showADSplashView(new Gson().toJson(config), callbackNames, null);
    }

    /**
     * 发送广告结果给 Flutter
     *
     * @param payload            广告加载结果
     * @param request            广告请求对象
     * @param logCallbackKey     日志回调 key（如 show_ad_splash_view_log_callback）
     * @param callback           回调对象
     */
    private void sendAdResult(AdPayload payload, AdRequest request, String logCallbackKey, GameCallback callback) {
        // Each onLoaded handler in this class passes through here. It sends AdViewBinder the
        // payload, the request built for that call and the log callback key found at index 1.
        AdViewBinder.bind(payload, request, logCallbackKey, callback);
    }

    @Override
    public void splashADToggle(String params, String splashCallbackKey, GameCallback callback) {
        // 此实现不做处理
    }

    /**
     * 以 json 数据设置分层广告配置，配置见：AdServerConfig
     */
    @Override
    public void setServerADConfig(String adConfig, String setServerADConfigCallbackKey, GameCallback callback) {
        // Gson returns null for null or empty input, and that lands in the failure branch.
        // Malformed JSON throws instead and is not caught here.
        AdServerConfig adServerConfig = new Gson().fromJson(adConfig, AdServerConfig.class);
        if (adServerConfig == null) {
            AppRuntime.logger.info("设置分层广告配置失败!!!");
            // Neither branch replies on setServerADConfigCallbackKey. A failure is reported only
            // by the log line and by a toast on the host activity.
            Toast.makeText(AppRuntime.host.getActivity(), "设置分层广告配置失败!!! 请注意检查数据格式", Toast.LENGTH_LONG).show();
        } else {
            AppRuntime.logger.debug("设置分层广告配置成功 是否是海外配置: " + AppRuntime.host.isOverseas());
            String appId = AppRuntime.host.appId();
            AdCore.instance().applyServerConfig(appId, adServerConfig);
        }
    }

    // ##################################################广告模块#############################################################

    /**
     * 展示 banner 广告
     */
    @Override
    public void showADBannerView(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        // ad_config 包含广告配置信息，列表容器，宽高限制等，详情见：AdConfig.java
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        // Errors raised before loading go to index 0, the same key that later receives the size or
        // the load error.
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        // 检查必要的容器_广告显示的容器，必须要有
        ViewGroup container = AppRuntime.host.containers().bannerContainer();
        // The host banner container is checked for null but not used further. The ad is mounted
        // into the cached target below.
        if (rejectIfNoContainer(container, callbackNames.get(0), callback)) return;
        // 从缓存中取出投放容器
        ViewGroup target = AdViewCache.instance().get(config.cacheKey);
        // If AdViewCache has no entry for config.cacheKey, the call is rejected with the
        // empty-container error and nothing is loaded.
        if (rejectIfNoContainer(target, callbackNames.get(0), callback)) return;

        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.RENDER_BANNER)
                .withContainer(target)
                .withSize(config.width, config.height)
                .withAdId(config.placement);
        AdManager.instance().load(request, new AdViewListener() {
            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onSize(AdView ad, int width, int height) {
                // When the size becomes known, the rendered ad is stored in AdViewCache under the
                // same cacheKey that supplied the target.
                AdViewCache.instance().put(config.cacheKey, ad);
                HashMap<String, Integer> result = new HashMap<>();
                result.put("width", width);
                result.put("height", height);
                // Worked example: a banner rendered at 320 by 50 replies on index 0 with a map
                // holding width 320 and height 50.
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.data(result));
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }

            // A banner close is not forwarded. Only the dialog listener uses a third callback
            // name.
            @Override
            public void onClosed() {
            }
        });
    }

    /**
     * 隐藏banner广告
     */
    @Override
    public void hideADBannerView(String params, String hideBannerCallbackKey, GameCallback callback) {
        // 检查必要的容器_广告显示的容器，必须要有
        ViewGroup container = AppRuntime.host.containers().bannerContainer();
        // Neither this early return nor the hiding below replies on hideBannerCallbackKey, and
        // params is never read.
        if (container == null) return;

        container.setVisibility(View.GONE);
        container.removeAllViews();
    }

    /**
     * 预加载banner广告
     *
     * @param adConfig              ad_config 广告配置信息
     * @param callbackNames         预加载回调 key，广告展示回调 key
     * @param callback              回调对象
     */
    @Override
    public void preloadADBannerView(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        // No container or size is attached, unlike the show path. onSize below reports the
        // dimensions without storing anything in AdViewCache.
        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.PRELOAD_BANNER)
                .withAdId(config.placement);
        AdManager.instance().load(request, new AdViewListener() {
            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onSize(AdView ad, int width, int height) {
                HashMap<String, Integer> result = new HashMap<>();
                result.put("width", width);
                result.put("height", height);
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.data(result));
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }

            @Override
            public void onClosed() {
            }
        });
    }

    /**
     * 展示开屏广告
     */
    @Override
    public void showADSplashView(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        // callbackNames.get(0) = splashCallbackKey, callbackNames.get(1) = splashLogCallbackKey

        // splash 容器，用于挂载广告 view。
        ViewGroup splashContainer = AppRuntime.host.containers().splashContainer();
        // The container is checked before the config is parsed. A missing container therefore
        // reports the empty-container error even when the config is also invalid.
        if (rejectIfNoContainer(splashContainer, callbackNames.get(0), callback)) return;
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.SPLASH)
                .withContainer(splashContainer)
                .withAdId(config.placement);
        // Old views are cleared and the container is made visible before the load starts, so the
        // splash area is showing while the ad loads. hideSplash undoes both steps.
        splashContainer.removeAllViews();
        splashContainer.setVisibility(View.VISIBLE);
        AdManager.instance().load(request, new AdSplashListener() {
            private void hideSplash() {
                if (splashContainer != null) {
                    splashContainer.setVisibility(View.GONE);
                    splashContainer.removeAllViews();
                }
            }

            @Override
            public void onSuccess() {
                // Success and error both hide and empty the container first, then reply on index
                // 0.
                hideSplash();
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.success());
            }

            // sendAdResult runs 2000 ms after onLoaded through AppRuntime.handler. Nothing cancels
            // it, so it runs whether or not the splash has already succeeded or failed by then.
            @Override
            public void onLoaded(AdPayload payload) {
                // 延时 2 秒后回传广告结果
                AppRuntime.handler.postDelayed(() -> sendAdResult(payload, request, callbackNames.get(1), callback), 2000);
            }

            @Override
            public void onError(int code, String message) {
                hideSplash();
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }
        });
    }

    /**
     * 展示弹屏广告
     */
    @Override
    public void showADDialogView(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        // ad_config 包含广告配置信息，列表容器，宽高限制等，详情见：AdConfig.java
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        // This method uses three callback names: index 0 for config, container, size and error
        // replies, index 1 for the log payload, and index 2 for the close event.
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        // 检查必要的容器_广告显示的容器，必须要有
        ViewGroup target = AdViewCache.instance().get(config.cacheKey);
        // Unlike the banner path, the host dialog container is not looked up here. Only the cached
        // target for config.cacheKey decides whether the call goes ahead.
        if (rejectIfNoContainer(target, callbackNames.get(0), callback)) return;

        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.RENDER_DIALOG)
                .withContainer(target)
                .withAdId(config.placement);
        AdManager.instance().load(request, new AdViewListener() {
            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onSize(AdView ad, int width, int height) {
                // As on the banner path, the rendered ad is stored under cacheKey once its size is
                // known, and the size goes back on index 0.
                AdViewCache.instance().put(config.cacheKey, ad);
                HashMap<String, Integer> result = new HashMap<>();
                result.put("width", width);
                result.put("height", height);
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.data(result));
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }

            @Override
            public void onClosed() {
                // Close is the one dialog event sent on index 2, and it carries a plain success
                // result.
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(2), ResultJson.success());
            }
        });
    }

    /**
     * 关闭弹屏广告
     */
    @Override
    public void hideADDialogView(String params, String dialogCallbackKey, GameCallback callback) {
        // 检查必要的容器_弹屏广告显示的容器，必须要有
        ViewGroup container = AppRuntime.host.containers().dialogContainer();
        // Hides and empties the host dialog container without replying on dialogCallbackKey, and
        // params is never read. adjustADDialogView makes the container visible again.
        if (container == null) return;

        container.setVisibility(View.GONE);
        container.removeAllViews();
    }

    /**
     * 预加载弹屏广告
     */
    @Override
    public void preloadADDialogView(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        AppHost host = AppRuntime.host;
        ViewGroup container = host.containers().dialogContainer();
        AdRequest request = AdRequest.create(host.getActivity(), AdPlacement.PRELOAD_DIALOG)
                .withContainer(container)
                .withAdId(config.placement);
        AdManager.instance().load(request, new AdViewListener() {
            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onSize(AdView ad, int width, int height) {
                // onSize replies with a plain success on index 0, not with the width and height
                // map that the banner paths send.
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.success());
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }

            @Override
            public void onClosed() {
            }
        });
    }

    /**
     * 设置弹屏广告位置
     *
     * @param adConfig              广告位置信息，距离边界宽高
     * @param callbackKey           回调 key
     * @param callback              回调对象
     */
    @Override
    public void adjustADDialogView(String adConfig, String callbackKey, GameCallback callback) {
        // Moves the close container vertically so that its centre sits at the centerY sent by
        // Flutter. Both the close container and the dialog container are made visible once the
        // zero-length animation ends.
        AppHost host = AppRuntime.host;
        ViewGroup dialogAdContainer = host.containers().dialogContainer();
        ViewGroup closeAdContainer = host.containers().closeContainer();
        // Returning here sends no reply on callbackKey.
        if (closeAdContainer == null) return;
        // ad_config 包含广告距离屏幕相关信息
        HashMap<String, Object> params = ParamUtils.parseParams(adConfig, callbackKey, callback);
        // A null params means parsing failed inside ParamUtils.parseParams. Nothing more is sent
        // from here.
        if (params == null) return;

        // 广告设置位置
        float y = Float.parseFloat(String.valueOf(params.get("centerY")));
        // getHeight() / 2 is an integer division done before the float subtraction. A centerY of
        // 400 with a height of 101 gives 101 / 2 = 50 and a translationY of 350.0. If centerY is
        // missing from params, String.valueOf yields "null" and Float.parseFloat throws
        // NumberFormatException.
        float centerY = y - (closeAdContainer.getHeight() / 2);
        // A duration of 0 makes the move happen at once. The visibility changes run in
        // onAnimationEnd, after the translation has been applied.
        closeAdContainer.animate().translationY(centerY).setDuration(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                closeAdContainer.setVisibility(View.VISIBLE);
                dialogAdContainer.setVisibility(View.VISIBLE);
                // requestLayout is called after the visibility change so the dialog container is
                // measured and laid out again now that it is shown.
                dialogAdContainer.requestLayout();
                AppRuntime.logger.log("设置弹框广告位置 -> centerY : " + centerY);
            }
        }).start();
    }

    /**
     * 展示插屏视频广告
     */
    @Override
    public void showADInterstitialVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        // ad_config 包含广告配置信息，详情见：AdConfig.java
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        // 场景一：标记本次会被插屏打断，onResume 时将不展示此次开屏
        AdState.adTriggered = true;
        // 实例化AdRequest 实例，形成广告处理上下文
        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.RENDER_INSERT_SCREEN)
                .withAdId(config.placement);
        // adTriggered was set before loading and stays set whether this load succeeds or fails. In
        // this class it is cleared only in onResume, once the duration check has passed.
        AdManager.instance().load(request, new AdInterstitialListener() {
            @Override
            public void onSuccess() {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.success());
            }

            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }
        });
    }

    /**
     * 预加载插屏视频广告
     */
    @Override
    public void preloadADInterstitialVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        // Preloading does not set adTriggered. Only the show methods for interstitial and reward
        // ads suppress the next resume splash.
        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.PRELOAD_INSERT_SCREEN)
                .withAdId(config.placement);
        AdManager.instance().load(request, new AdInterstitialListener() {
            @Override
            public void onSuccess() {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.success());
            }

            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }
        });
    }

    /**
     * 展示激励视频广告
     */
    @Override
    public void showADRewardVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        // ad_config 包含广告配置信息，详情见：AdConfig.java
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        // 场景一：标记本次会被激励视频打断，onResume 时将不展示此次开屏
        AdState.adTriggered = true;
        // 实例化AdRequest 实例，形成广告处理上下文
        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.RENDER_REWARD_VIDEO)
                .withAdId(config.placement);
        // onRewardResult and onError both reply on index 0 with a complete flag, so Flutter reads
        // the same field either way: true or false as the SDK reports on a result, and false with
        // CODE_FAILURE on an error.
        AdManager.instance().load(request, new AdRewardListener() {
            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onRewardResult(boolean bCompleted) {
                HashMap<String, Boolean> params = new HashMap<>();
                params.put("complete", bCompleted);
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.data(params));
            }

            @Override
            public void onError(int code, String message) {
                HashMap<String, Boolean> params = new HashMap<>();
                params.put("complete", false);
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.errorWithData(ResultJson.CODE_FAILURE, message, params));
            }

            @Override
            public boolean onBeforeShow(AdRequest request) {
                return false;
            }
        });
    }

    /**
     * 预加载激励视频广告
     */
    @Override
    public void preloadADRewardVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback) {
        AdConfig config = new Gson().fromJson(adConfig, AdConfig.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.invalidConfig());
            return;
        }

        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.PRELOAD_REWARD_VIDEO)
                .withAdId(config.placement);
        AdManager.instance().load(request, new AdRewardListener() {
            @Override
            public boolean onBeforeShow(AdRequest request) {
                return false;
            }

            @Override
            public void onRewardResult(boolean bCompleted) {
                // A reward result on the preload path replies with a plain success, without the
                // complete flag that the show path sends.
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.success());
            }

            @Override
            public void onLoaded(AdPayload payload) {
                sendAdResult(payload, request, callbackNames.get(1), callback);
            }

            @Override
            public void onError(int code, String message) {
                NativeBridge.bridge.nativeCallGame(callback, callbackNames.get(0), ResultJson.error(message));
            }
        });
    }

    /**
     * 请求本地缓存的远程广告配置
     */
    @Override
    public void fetchLocalRemoteADConfig(String params, String remoteADConfigCallbackKey, GameCallback callback) {
        // The stored value is cast to String, so an entry of another type throws
        // ClassCastException. A missing entry gives null, Gson returns null for it, and the reply
        // then carries null data.
        String remoteConfig = (String) SettingsStore.getInstance().get("ad_remote_config");
        // Parsing into Object gives Gson's generic form: JSON objects become maps, arrays become
        // lists and numbers become doubles. ResultJson.data then wraps that result.
        Object config = new Gson().fromJson(remoteConfig, Object.class);
        NativeBridge.bridge.nativeCallGame(callback, remoteADConfigCallbackKey, ResultJson.data(config));
    }

    /**
     * 激励视频广告询价
     */
    @Override
    public void checkADRewardVideoAvailable(String adConfig, String callbackKey, GameCallback callback) {
        // adConfig is not read. The check uses the REWARD_VIDEO placement with no ad ID and sends
        // back the boolean from checkAvailable unchanged.
        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.REWARD_VIDEO);
        AdManager.instance().checkAvailable(request, available -> {
            NativeBridge.bridge.nativeCallGame(callback, callbackKey, ResultJson.boolResult(available));
        });
    }

    /**
     * 插屏广告询价
     */
    @Override
    public void checkADInterstitialAvailable(String adConfig, String callbackKey, GameCallback callback) {
        // Same shape as the reward check, using the INSERT_SCREEN placement. adConfig is ignored
        // here too.
        AdRequest request = AdRequest.create(AppRuntime.host.getActivity(), AdPlacement.INSERT_SCREEN);
        AdManager.instance().checkAvailable(request, available -> {
            NativeBridge.bridge.nativeCallGame(callback, callbackKey, ResultJson.boolResult(available));
        });
    }

    /** 投放容器为 null 时回调"广告容器为空，不予展示"并返回 true。 */
    private boolean rejectIfNoContainer(ViewGroup container, String callbackKey, GameCallback callback) {
        // Returning true lets callers write a single guard line that both replies and returns.
        // Every call site in this class passes its index 0 key, so the error arrives where that
        // method's other results go.
        if (container == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackKey, ResultJson.error("广告容器为空，不予展示"));
            return true;
        }
        return false;
    }
}
