/*
 * Ad calls the game can make through NativeBridge: banner, dialog, interstitial, reward video and
 * splash ads, plus the server ad config. Show and preload calls take a list of callback names,
 * which NativeBridge builds whenever the second parameter type is ArrayList; the other calls take
 * a single callback key. Implementations must mark their own methods with ApiMethod, because the
 * bridge checks for the annotation on the implementing class's methods.
 */
package sdk.game.kit.ad.api;

import java.util.ArrayList;

import sdk.game.kit.bridge.callback.GameCallback;

/**
 * 游戏端可调用的广告方法
 */
public interface FlutterAdApi {

    /**
     * For example, a call that passes the names onShow and onClose receives them as an ArrayList
     * in that order.
     */
    void showADBannerView(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void hideADBannerView(String params, String callbackKey, GameCallback callback);

    void preloadADBannerView(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void showADDialogView(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void hideADDialogView(String params, String callbackKey, GameCallback callback);

    void preloadADDialogView(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void adjustADDialogView(String adConfig, String callbackKey, GameCallback callback);

    void showADInterstitialVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void preloadADInterstitialVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void checkADInterstitialAvailable(String adConfig, String callbackKey, GameCallback callback);

    void showADRewardVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void preloadADRewardVideo(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void checkADRewardVideoAvailable(String adConfig, String callbackKey, GameCallback callback);

    void showADSplashView(String adConfig, ArrayList<String> callbackNames, GameCallback callback);

    void splashADToggle(String params, String callbackKey, GameCallback callback);

    void setServerADConfig(String adConfig, String callbackKey, GameCallback callback);

    void fetchLocalRemoteADConfig(String params, String callbackKey, GameCallback callback);
}
