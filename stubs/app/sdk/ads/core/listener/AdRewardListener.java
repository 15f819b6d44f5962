// Stand-in for the ad service's reward video listener (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.listener;

import app.sdk.ads.core.model.AdRequest;

/**
 * 激励视频: 展示前询问 (返回 true 则不展示), 播放结束回报是否看完
 */
public interface AdRewardListener extends AdListener {

    boolean onBeforeShow(AdRequest request);

    void onRewardResult(boolean bCompleted);
}
