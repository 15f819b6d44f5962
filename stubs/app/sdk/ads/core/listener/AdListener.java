// Stand-in for the ad service's listener base (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.listener;

import app.sdk.ads.core.model.AdPayload;

/**
 * 广告加载结果的公共回调
 */
public interface AdListener {

    void onLoaded(AdPayload payload);

    void onError(int code, String message);
}
