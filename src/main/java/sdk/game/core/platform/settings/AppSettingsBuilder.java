/*
 * Holds the app info and the three per-phase module lists, filled through Builder and read by
 * AppRuntime.init. Builder starts each list empty and appInfo as null. build hands its fields over
 * by reference, so later changes to a list that was passed in show through.
 */
package sdk.game.core.platform.settings;

import java.util.ArrayList;
import java.util.List;

import sdk.game.core.platform.module.ModuleConfig;
import sdk.game.kit.core.host.AppHost;

/**
 * 运行时配置: 应用信息与各阶段的模块
 */
public class AppSettingsBuilder {

    public final AppHost appInfo;
    public final List<ModuleConfig> immediateModules;
    public final List<ModuleConfig> afterPrivacyModules;
    public final List<ModuleConfig> lazyModules;

    private AppSettingsBuilder(Builder builder) {
        appInfo = builder.appInfo;
        immediateModules = builder.immediateModules;
        afterPrivacyModules = builder.afterPrivacyModules;
        lazyModules = builder.lazyModules;
    }

    /**
     * Returns the same instance, not a copy.
     */
    public AppSettingsBuilder toConfig() {
        return this;
    }

    public static class Builder {
        private AppHost appInfo;
        private List<ModuleConfig> immediateModules = new ArrayList<>();
        private List<ModuleConfig> afterPrivacyModules = new ArrayList<>();
        private List<ModuleConfig> lazyModules = new ArrayList<>();

        public Builder appInfo(AppHost appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        /**
         * The list must not be null, because AppRuntime.init passes each list to addAll.
         */
        public Builder immediateModules(List<ModuleConfig> modules) {
            this.immediateModules = modules;
            return this;
        }

        public Builder afterPrivacyModules(List<ModuleConfig> modules) {
            this.afterPrivacyModules = modules;
            return this;
        }

        public Builder lazyModules(List<ModuleConfig> modules) {
            this.lazyModules = modules;
            return this;
        }

        public AppSettingsBuilder build() {
            return new AppSettingsBuilder(this);
        }
    }
}
