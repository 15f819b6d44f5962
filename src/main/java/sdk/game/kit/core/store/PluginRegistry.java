/*
 * Static checks on a plugin's config entry. Each check returns false and logs a warning naming the
 * plugin when the entry is null or disabled, or when it lacks an appId or secretKey.
 */
package sdk.game.kit.core.store;

import android.text.TextUtils;

import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.plugin.PluginInfo;

/**
 * 插件配置的检查
 */
public class PluginRegistry {

    public static boolean isEnabled(PluginInfo info, String name) {
        if (info == null || !info.enable) {
            AppRuntime.logger.warn(String.format("插件 [%s] 未配置或未启用", name));
            return false;
        }
        return true;
    }

    public static boolean hasKeys(PluginInfo info, String name) {
        // TextUtils.isEmpty treats null and the empty string the same way.
        if (info == null || TextUtils.isEmpty(info.appId) || TextUtils.isEmpty(info.secretKey)) {
            AppRuntime.logger.warn(String.format("插件 [%s] 缺少 appId 或 secretKey", name));
            return false;
        }
        return true;
    }
}
