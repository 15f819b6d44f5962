/*
 * Holds process-wide statics and starts plugin modules by phase. init stores the app info, starts
 * every IMMEDIATELY module and keeps the other lists. agreePrivacy starts the after-privacy
 * modules and saves a flag so that later inits start them at once. startLazyModule starts a lazy
 * module when NativeBridge first gets a call for one of its methods. The instance methods that
 * touch the lists are synchronized on the singleton.
 */
package sdk.game.kit.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.game.core.platform.module.ModuleConfig;
import sdk.game.core.platform.settings.AppSettingsBuilder;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.core.host.AppHost;
import sdk.game.kit.core.log.AppLogger;
import sdk.game.kit.core.session.AppSession;
import sdk.game.kit.core.store.SettingsStore;

/**
 * 运行时: 宿主配置、日志、线程, 以及按加载阶段启动插件模块
 */
public class AppRuntime {

    /**
     * 玩家同意隐私协议 (进入游戏) 后记住, 之后每次启动都直接加载 AFTER_AGREE_PRIVACY 模块
     */
    public static final String KEY_AGREE_PRIVACY = "agree_privacy";

    /**
     * Set by init; null until then.
     */
    public static AppHost host;
    public static final AppLogger logger = new AppLogger();
    /**
     * A single background thread, so submitted tasks run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static final AppRuntime instance = new AppRuntime();

    private Application application;
    /**
     * Every configured module, kept after the modules start so that isModuleMethod can tell a
     * configured but unstarted plugin from an unknown method.
     */
    private final List<ModuleConfig> allModules = new ArrayList<>();
    private final List<ModuleConfig> afterPrivacyModules = new ArrayList<>();
    private final List<ModuleConfig> lazyModules = new ArrayList<>();

    public static AppRuntime getInstance() {
        return instance;
    }

    public synchronized void init(Application application, AppSettingsBuilder config) {
        this.application = application;
        host = config.appInfo;
        AppSession.getInstance().init(application);
        allModules.clear();
        afterPrivacyModules.clear();
        lazyModules.clear();
        allModules.addAll(config.immediateModules);
        allModules.addAll(config.afterPrivacyModules);
        allModules.addAll(config.lazyModules);
        afterPrivacyModules.addAll(config.afterPrivacyModules);
        lazyModules.addAll(config.lazyModules);
        // Immediate modules start before the privacy check, so they run even if the player has
        // never agreed.
        for (ModuleConfig module : config.immediateModules) {
            startModule(module);
        }
        // Boolean.TRUE.equals treats a missing or non-Boolean value as not agreed.
        if (Boolean.TRUE.equals(SettingsStore.getInstance().get(KEY_AGREE_PRIVACY))) {
            agreePrivacy();
        }
    }

    /**
     * 玩家已进入游戏: 加载 AFTER_AGREE_PRIVACY 模块 (只加载一次) 并记住
     */
    public synchronized void agreePrivacy() {
        SettingsStore.getInstance().put(KEY_AGREE_PRIVACY, true);
        for (ModuleConfig module : afterPrivacyModules) {
            startModule(module);
        }
        // Cleared so that calling agreePrivacy again only rewrites the flag and starts nothing
        // twice.
        afterPrivacyModules.clear();
    }

    /**
     * 启动声明了该方法的懒加载模块
     *
     * @return 是否启动了模块
     */
    public synchronized boolean startLazyModule(String method) {
        for (ModuleConfig module : lazyModules) {
            if (declares(module, method)) {
                // Removing inside the for-each loop works only because the loop returns right
                // afterwards. The module leaves the list before it starts, so a failed start is
                // not retried.
                lazyModules.remove(module);
                startModule(module);
                return true;
            }
        }
        return false;
    }

    /**
     * 该方法是否属于某个配置的模块 (无论是否已启动)
     */
    public synchronized boolean isModuleMethod(String method) {
        for (ModuleConfig module : allModules) {
            if (declares(module, method)) {
                return true;
            }
        }
        return false;
    }

    private boolean declares(ModuleConfig module, String method) {
        try {
            // Loads the configured class to look for the method; a class name that cannot be found
            // counts as not declaring it.
            return NativeBridge.apiMethod(Class.forName(module.plugin), method) != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private void startModule(ModuleConfig module) {
        try {
            // The plugin class needs an accessible no-arg constructor. Any failure, including a
            // class that is not a PluginBase, is logged and swallowed.
            PluginBase plugin = (PluginBase) Class.forName(module.plugin).getDeclaredConstructor().newInstance();
            plugin.initEngine(application);
        } catch (Exception e) {
            logger.error("加载插件失败: " + module.plugin + " " + e);
        }
    }
}
