// Stand-in for the ad service's load result (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.model;

/**
 * 广告加载结果
 */
public class AdPayload {

    private final String adId;
    private final long loadedAt;

    public AdPayload(String adId, long loadedAt) {
        this.adId = adId;
        this.loadedAt = loadedAt;
    }

    public String getAdId() {
        return adId;
    }

    public long getLoadedAt() {
        return loadedAt;
    }
}
