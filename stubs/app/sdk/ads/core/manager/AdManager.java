// Stand-in for the ad service's loader (app.sdk.ads); the real ad SDK is not served by any registry.
// It loads a solid placeholder ad and answers each listener type as the real service would.
package app.sdk.ads.core.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import app.sdk.ads.AdCore;
import app.sdk.ads.core.listener.AdInterstitialListener;
import app.sdk.ads.core.listener.AdListener;
import app.sdk.ads.core.listener.AdRewardListener;
import app.sdk.ads.core.listener.AdSplashListener;
import app.sdk.ads.core.listener.AdViewListener;
import app.sdk.ads.core.model.AdPayload;
import app.sdk.ads.core.model.AdRequest;
import app.sdk.ads.core.model.AdView;
import app.sdk.ads.core.type.AdPlacement;

/**
 * 广告加载: 在主线程异步加载并回调监听; 预加载完成的广告种类可被询价
 */
public class AdManager {

    public static final int ERROR_NOT_INITIALIZED = 1001;
    public static final int ERROR_NO_AD_ID = 1002;

    /** 开屏展示时长, 之后自动关闭 */
    public static final long SPLASH_DURATION_MS = 3000;

    private static final AdManager instance = new AdManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 已预加载、尚未展示的广告种类 */
    private final Set<String> preloaded = new HashSet<>();

    public interface AvailableCallback {
        void onResult(boolean available);
    }

    public static AdManager instance() {
        return instance;
    }

    public void load(AdRequest request, AdListener listener) {
        handler.post(() -> deliver(request, listener));
    }

    /**
     * 询价: 该种类是否有预加载完成的广告
     */
    public void checkAvailable(AdRequest request, AvailableCallback callback) {
        boolean available;
        synchronized (preloaded) {
            available = preloaded.contains(request.getPlacement().kind);
        }
        handler.post(() -> callback.onResult(available));
    }

    private void deliver(AdRequest request, AdListener listener) {
        if (!AdCore.instance().isInitialized()) {
            listener.onError(ERROR_NOT_INITIALIZED, "ad service not initialized");
            return;
        }
        if (TextUtils.isEmpty(request.getAdId())) {
            listener.onError(ERROR_NO_AD_ID, "no ad id");
            return;
        }
        if (listener instanceof AdRewardListener && ((AdRewardListener) listener).onBeforeShow(request)) {
            return;
        }
        AdPlacement placement = request.getPlacement();
        synchronized (preloaded) {
            if (placement.preload) {
                preloaded.add(placement.kind);
            } else {
                preloaded.remove(placement.kind);
            }
        }

        AdView view = null;
        int width = 0;
        int height = 0;
        if (listener instanceof AdViewListener || listener instanceof AdSplashListener) {
            width = request.getWidth() > 0 ? request.getWidth() : defaultWidth(placement);
            height = request.getHeight() > 0 ? request.getHeight() : defaultHeight(placement);
            ViewGroup container = request.getContainer();
            if (container instanceof AdView) {
                // 投放到已渲染的广告 view: 复用该 view
                view = (AdView) container;
            } else {
                view = new AdView(request.getActivity());
                if (container != null) {
                    // 替换容器中原有的广告
                    container.removeAllViews();
                    container.addView(view, new ViewGroup.LayoutParams(width, height));
                }
            }
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        }
        listener.onLoaded(new AdPayload(request.getAdId(), System.currentTimeMillis()));

        if (listener instanceof AdViewListener) {
            AdViewListener viewListener = (AdViewListener) listener;
            AdView ad = view;
            // 点击占位广告即关闭
            ad.setOnClickListener(v -> {
                removeFromParent(ad);
                viewListener.onClosed();
            });
            viewListener.onSize(ad, width, height);
        } else if (listener instanceof AdSplashListener) {
            AdView ad = view;
            handler.postDelayed(() -> {
                removeFromParent(ad);
                ((AdSplashListener) listener).onSuccess();
            }, SPLASH_DURATION_MS);
        } else if (listener instanceof AdInterstitialListener) {
            ((AdInterstitialListener) listener).onSuccess();
        } else if (listener instanceof AdRewardListener) {
            ((AdRewardListener) listener).onRewardResult(true);
        }
    }

    private static void removeFromParent(AdView ad) {
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }

    private static int defaultWidth(AdPlacement placement) {
        if (placement == AdPlacement.SPLASH) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return "banner".equals(placement.kind) ? 320 : 300;
    }

    private static int defaultHeight(AdPlacement placement) {
        if (placement == AdPlacement.SPLASH) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return "banner".equals(placement.kind) ? 50 : 250;
    }
}
