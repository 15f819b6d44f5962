// Stand-in for the ad service's splash listener (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.listener;

/**
 * 开屏广告: 加载后展示, 展示结束 (关闭) 时回调 onSuccess
 */
public interface AdSplashListener extends AdListener {

    void onSuccess();
}
