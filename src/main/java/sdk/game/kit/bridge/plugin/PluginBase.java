/*
 * Subclasses that override initEngine must call super; otherwise the plugin is never registered
 * and the game cannot call it.
 */
package sdk.game.kit.bridge.plugin;

import android.app.Application;

import sdk.game.kit.bridge.NativeBridge;

/**
 * 插件基类; initEngine 把插件注册到 NativeBridge, 之后游戏端才能调用它
 */
public class PluginBase {

    public void initEngine(Application application) {
        NativeBridge.bridge.register(this);
    }
}
