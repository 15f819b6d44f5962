/*
 * Combines app config, device info and system info into one serializable report. The same
 * needDetail flag goes to all three, so one flag controls the detail of each. It also adds the
 * host's extra data and the names of the loaded plugins.
 */
package app.bridge.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;

/**
 * 应用、设备与系统信息汇总
 */
public class SystemReportInfo {
    /**
     * 应用的相关配置
     */
    @SerializedName("configInfo")
    public AppConfigInfo configInfo;
    /**
     * 当前设备信息
     */
    @SerializedName("deviceInfo")
    public DeviceInfo deviceInfo;

    /**
     * 系统信息
     */
    @SerializedName("systemInfo")
    public SystemInfo systemInfo;

    /**
     * 扩展参数
     */
    @SerializedName("extraData")
    public Object extraData;

    /**
     * 当前加载的插件
     */
    @SerializedName("plugins")
    public String[] plugins;

    public SystemReportInfo(Context context, boolean needDetail) {
        configInfo = new AppConfigInfo(context, needDetail);
        deviceInfo = new DeviceInfo(context, needDetail);
        systemInfo = new SystemInfo(context, needDetail);
        // AppRuntime.host and its config must be present, because both are dereferenced directly.
        extraData = AppRuntime.host.getConfig().extraData;

        // The plugin names are the keys of the session's plugin map, in that key set's iteration
        // order.
        Set<String> set = AppSession.getInstance().getPlugins().keySet();

        // The array is sized to the set, so toArray fills it and returns it.
        plugins = set.toArray(new String[set.size()]);
    }
}
