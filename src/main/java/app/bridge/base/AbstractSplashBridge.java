package app.bridge.base;

import sdk.game.kit.core.host.ActivityProxy;

/**
 * 启动页相关的基类
 */
public abstract class AbstractSplashBridge extends ActivityProxy
{
    /**
     * 隐藏启动页
     */
    public abstract void hideSplashView();
}
