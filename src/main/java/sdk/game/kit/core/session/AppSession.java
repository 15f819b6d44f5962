/*
 * Process-wide singleton that holds the Application, the most recently created or resumed
 * Activity, a foreground flag set by callers, and the started plugins. init binds it to an
 * Application and registers it for activity lifecycle callbacks, and those callbacks then keep the
 * current Activity up to date. Calling init again with a different Application clears the
 * Activity, the plugins and the permission helper. The permission helper is created lazily on
 * first request.
 */
package sdk.game.kit.core.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.core.AppRuntime;

/**
 * 当前会话: 应用上下文、当前 Activity、前后台状态、已启动的插件
 */
public class AppSession implements Application.ActivityLifecycleCallbacks {

    private static final AppSession instance = new AppSession();

    private Application application;
    private Activity activity;
    private boolean foreground;
    /**
     * The synchronized LinkedHashMap keeps plugins in the order they were put, but iterating it
     * still needs a lock on the map itself.
     */
    private final Map<String, PluginBase> plugins = Collections.synchronizedMap(new LinkedHashMap<>());
    private PermissionHelper permissionHelper;

    public static AppSession getInstance() {
        return instance;
    }

    public void init(Application application) {
        // This is an identity check, so a repeated init with the same Application does nothing and
        // does not register the callbacks a second time.
        if (this.application != application) {
            this.application = application;
            this.activity = null;
            plugins.clear();
            permissionHelper = null;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Context getContext() {
        return application;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isDebug() {
        // Before a host config is set, debug is reported as false rather than throwing.
        return AppRuntime.host != null && AppRuntime.host.isDebug();
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * 已启动的插件, 以类名为键
     */
    public Map<String, PluginBase> getPlugins() {
        return plugins;
    }

    /**
     * Synchronized so that concurrent first calls create only one helper.
     */
    public synchronized PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper();
        }
        return permissionHelper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume also sets the activity, so returning to an earlier screen makes it current again.
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only if the destroyed activity is the current one; destroying a
        // background screen leaves it alone.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
