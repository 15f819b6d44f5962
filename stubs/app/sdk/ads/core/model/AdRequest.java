// Stand-in for the ad service's request (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.model;

import android.app.Activity;
import android.view.ViewGroup;

import app.sdk.ads.core.type.AdPlacement;

/**
 * 一次广告请求: 所在界面、广告位、投放容器、尺寸与广告 id
 */
public class AdRequest {

    private final Activity activity;
    private final AdPlacement placement;
    private ViewGroup container;
    private int width;
    private int height;
    private String adId;

    private AdRequest(Activity activity, AdPlacement placement) {
        this.activity = activity;
        this.placement = placement;
    }

    public static AdRequest create(Activity activity, AdPlacement placement) {
        return new AdRequest(activity, placement);
    }

    public AdRequest withContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequest withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequest withAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdPlacement getPlacement() {
        return placement;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getAdId() {
        return adId;
    }
}
