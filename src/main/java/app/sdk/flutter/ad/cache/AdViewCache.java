/*
 * Process-wide singleton mapping keys to ViewGroups, with both methods locked on the instance. put
 * always stores the latest view and records non-AdView views as that key's container. get returns
 * the stored view, or the container once that view is detached.
 */
package app.sdk.flutter.ad.cache;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ads.core.model.AdView;

/**
 * 广告投放容器的缓存: key -> ViewGroup (游戏界面登记 "banner" 与 "dialog" 容器)
 * 缓存的广告 view 已不在界面上 (无 parent) 时, 取回该 key 登记的容器
 */
public class AdViewCache {

    private static final AdViewCache instance = new AdViewCache();

    private final Map<String, ViewGroup> views = new HashMap<>();
    private final Map<String, ViewGroup> containers = new HashMap<>();

    public static AdViewCache instance() {
        return instance;
    }

    public synchronized void put(String key, ViewGroup view) {
        views.put(key, view);
        if (!(view instanceof AdView)) {
            containers.put(key, view);
        }
    }

    public synchronized ViewGroup get(String key) {
        ViewGroup view = views.get(key);
        // Example: put("banner", layout) then put("banner", adView); while adView has no parent,
        // get("banner") returns layout instead.
        if (view != null && view.getParent() == null && containers.containsKey(key)) {
            return containers.get(key);
        }
        return view;
    }
}
