/*
 * Eager singleton that holds the registered ActivityProxy instances. Each lifecycle method walks
 * the list in registration order and calls the same callback on every proxy with the activity's
 * arguments. GameActivity drives these calls, so proxies registered after a callback has fired do
 * not receive that event.
 */
package lib.game.sdk.base.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.game.kit.core.host.ActivityProxy;

/**
 * 所有 ActivityProxy 的登记处; 游戏界面把生命周期转发到这里, 再依次分发给各代理
 */
public class ActivityProxyManager {

    private static final ActivityProxyManager instance = new ActivityProxyManager();

    /**
     * A copy-on-write list lets a proxy register during dispatch without a
     * ConcurrentModificationException; each loop sees the list as it was when the loop began.
     */
    private final List<ActivityProxy> proxies = new CopyOnWriteArrayList<>();

    public static ActivityProxyManager getInstance() {
        return instance;
    }

    /**
     * There is no duplicate check, so registering the same proxy twice makes it receive every
     * callback twice.
     */
    public void register(ActivityProxy proxy) {
        proxies.add(proxy);
    }

    /**
     * Returns the live list itself, so changes made through it affect dispatch.
     */
    public List<ActivityProxy> getProxies() {
        return proxies;
    }

    public void onCreate(Activity activity, Bundle savedState) {
        // An exception thrown by one proxy ends the loop, and the proxies after it miss that
        // callback.
        for (ActivityProxy proxy : proxies) {
            proxy.onCreate(activity, savedState);
        }
    }

    public void onStart(Activity activity) {
        for (ActivityProxy proxy : proxies) {
            proxy.onStart(activity);
        }
    }

    public void onResume(Activity activity) {
        for (ActivityProxy proxy : proxies) {
            proxy.onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        for (ActivityProxy proxy : proxies) {
            proxy.onPause(activity);
        }
    }

    public void onStop(Activity activity) {
        for (ActivityProxy proxy : proxies) {
            proxy.onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        for (ActivityProxy proxy : proxies) {
            proxy.onDestroy(activity);
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        for (ActivityProxy proxy : proxies) {
            proxy.onNewIntent(activity, intent);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (ActivityProxy proxy : proxies) {
            proxy.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }
}
