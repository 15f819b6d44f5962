// Stand-in for the ad service's interstitial listener (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.listener;

/**
 * 插屏广告: 加载后回调 onSuccess
 */
public interface AdInterstitialListener extends AdListener {

    void onSuccess();
}
