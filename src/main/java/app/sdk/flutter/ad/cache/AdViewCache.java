package app.sdk.flutter.ad.cache;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告投放容器的缓存: key -> ViewGroup (游戏界面登记 "banner" 与 "dialog" 容器)
 */
public class AdViewCache {

    private static final AdViewCache instance = new AdViewCache();

    private final Map<String, ViewGroup> views = new HashMap<>();

    public static AdViewCache instance() {
        return instance;
    }

    public synchronized void put(String key, ViewGroup view) {
        views.put(key, view);
    }

    public synchronized ViewGroup get(String key) {
        return views.get(key);
    }
}
