// Stand-in for the ad service's view (banner / dialog) listener (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.listener;

import app.sdk.ads.core.model.AdView;

/**
 * 视图广告 (banner / 弹屏): 加载后回报尺寸, 被关闭时回调
 */
public interface AdViewListener extends AdListener {

    void onSize(AdView ad, int width, int height);

    void onClosed();
}
