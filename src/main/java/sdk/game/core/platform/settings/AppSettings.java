/*
 * init loads the settings JSON from the app's assets, keeps the raw text and groups the module
 * entries by load phase in an EnumMap. The other methods read that state: getAppInfo parses the
 * same text again into an AppHost, and getModules picks one phase's list out of a given map. init
 * must run first, because until then the text is null and the map is empty.
 */
package sdk.game.core.platform.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import sdk.game.core.platform.module.LoadPhase;
import sdk.game.core.platform.module.ModuleConfig;
import sdk.game.core.platform.tracker.Tracker;
import sdk.game.kit.core.host.AppHost;

/**
 * 应用配置: 读取 assets 中的配置文件 (应用信息、插件配置、模块及其加载阶段)
 */
public class AppSettings {

    public static final String SETTINGS_FILE = "game_settings.json";

    private static final AppSettings instance = new AppSettings();

    private String json;
    /**
     * Modules grouped by phase. A phase with no entries has no key at all rather than an empty
     * list.
     */
    private final Map<LoadPhase, List<ModuleConfig>> moduleConfigs = new EnumMap<>(LoadPhase.class);

    public static AppSettings getInstance() {
        return instance;
    }

    public interface ForegroundListener {
        void onForegroundChanged(boolean foreground);
    }

    private static class SettingsFile {
        @SerializedName("modules")
        List<ModuleConfig> modules;
    }

    public void init(Context context) {
        // A missing or unreadable asset is rethrown as IllegalStateException, so startup fails at
        // once instead of running without settings.
        try (Reader reader = new InputStreamReader(context.getAssets().open(SETTINGS_FILE), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
            json = text.toString();
        } catch (Exception e) {
            throw new IllegalStateException("无法读取配置文件 " + SETTINGS_FILE, e);
        }
        // Cleared before refilling so that a second init does not add each module twice.
        moduleConfigs.clear();
        SettingsFile file = new Gson().fromJson(json, SettingsFile.class);
        if (file.modules != null) {
            for (ModuleConfig module : file.modules) {
                // Entries keep their file order within a phase. EnumMap rejects a null key, so an
                // entry without a phase makes init throw.
                moduleConfigs.computeIfAbsent(module.phase, phase -> new ArrayList<>()).add(module);
            }
        }
    }

    public Map<LoadPhase, List<ModuleConfig>> getModuleConfigs() {
        return moduleConfigs;
    }

    public AppHost getAppInfo(Context context) {
        return new Gson().fromJson(json, AppHost.class);
    }

    public List<ModuleConfig> getModules(Context context, LoadPhase phase, Map<LoadPhase, List<ModuleConfig>> configs) {
        List<ModuleConfig> modules = configs.get(phase);
        // A phase that is absent from the map gives a new empty list, so callers need no null
        // check. A phase that is present gives the shared list, not a copy.
        return modules == null ? new ArrayList<>() : modules;
    }

    public boolean isFirstLaunch() {
        return Tracker.getInstance().isFirstLaunch();
    }

    /**
     * 应用切到前台或后台时回调 (以已启动的 Activity 数计)
     */
    public void addForegroundListener(Application application, ForegroundListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Number of activities currently between onStart and onStop, counted across the whole
            // application.
            private int started = 0;

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment: only the start that raises the count from 0 to 1 reports
                // foreground. When a second activity starts, the count goes from 1 to 2 and
                // nothing is reported.
                if (started++ == 0) {
                    listener.onForegroundChanged(true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement: only the stop that brings the count back to 0 reports background.
                // Stopping one of two started activities leaves the count at 1 and reports
                // nothing.
                if (--started == 0) {
                    listener.onForegroundChanged(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
