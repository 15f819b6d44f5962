/*
 * Gson-mapped module entry: the plugin class name to instantiate and the phase in which to load
 * it.
 */
package sdk.game.core.platform.module;

import com.google.gson.annotations.SerializedName;

/**
 * 配置文件中的一个模块: 插件类名与加载阶段
 */
public class ModuleConfig {

    @SerializedName("plugin")
    public String plugin;

    @SerializedName("phase")
    public LoadPhase phase;
}
