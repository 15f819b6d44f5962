/*
 * Sets up the app process. Multidex is enabled first. onCreate then stops early in any process
 * that is not the main one; otherwise it constructs a splash class by reflection and loads
 * settings. Next it builds a module setup split into three load phases, hands that to the runtime,
 * registers a foreground listener and starts the tracker.
 */
package com.quaromex.android;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.Map;

import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;
import core.util.PhoneUtils;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.CallbackName;
import sdk.game.core.platform.module.LoadPhase;
import sdk.game.core.platform.module.ModuleConfig;
import sdk.game.core.platform.settings.AppSettings;
import sdk.game.core.platform.settings.AppSettingsBuilder;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.core.platform.tracker.Tracker;

public class GameApplication extends Application {

    /**
     * Falls back to the second class only when constructing the first one throws. newInstance just
     * runs the no-argument constructor, and failures are printed rather than rethrown, so startup
     * goes on either way.
     */
    private void showSplashActivity(){
        boolean success = false;
        //1.方式一：
        try {
            //获取CCCGame启动界面
            Class.forName("com.welbedor.android.SplashActivity").newInstance();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(!success) {
            //2.方式二：
            try {
                //Flutter 闪屏界面
                Class.forName("com.flutter.app.SplashActivity").newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, so classes in secondary dex files can
        // load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/quaromex/android/GameApplication;->onCreate()V");
        // These two calls come before the process check, so they run in every process of the app.
        DexBridge.appClassOnCreateBefore(this);

        // By default the main process is named after the package. Any other process returns here,
        // before super.onCreate and all the setup below.
        if (!getPackageName().equals(PhoneUtils.getProcessName())){
            // 当前进程不是主进程.......
            return;
        }

        super.onCreate();
        showSplashActivity();
        AppSettings settings = AppSettings.getInstance();
        // init comes before the getters below, which all read from this same singleton.
        settings.init(this);

        // The map is read once and shared by the three getModules calls, each of which picks out
        // one LoadPhase.
        Map<LoadPhase,List<ModuleConfig>> moduleConfigs = settings.getModuleConfigs();
        AppSettingsBuilder settingsBuilder = new AppSettingsBuilder.Builder()
                .appInfo(settings.getAppInfo(this))
                .immediateModules(settings.getModules(this, LoadPhase.IMMEDIATELY,moduleConfigs))
                .afterPrivacyModules(settings.getModules(this, LoadPhase.AFTER_AGREE_PRIVACY,moduleConfigs))
                .lazyModules(settings.getModules(this, LoadPhase.LAZY_USED_INIT,moduleConfigs))
                .build();

        AppRuntime.getInstance().init(this,settingsBuilder.toConfig());
        // Runs on each foreground/background change: the session flag is set first, then the game
        // side is told through the bridge, with the boolean wrapped by ResultJson.
        AppSettings.getInstance().addForegroundListener(this, (foreground) -> {
            AppSession.getInstance().setForeground(foreground);

            NativeBridge.bridge.nativeCallGame(null, CallbackName.CHANGE_FOREGROUND_BACKGROUND.value, ResultJson.of(foreground));
        });
        // Started last, once the runtime already has its config.
        Tracker.getInstance().start();
    }

}
