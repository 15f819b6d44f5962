package sdk.game.core.platform.module;

/**
 * 模块加载阶段
 */
public enum LoadPhase {
    /**
     * 应用启动时加载
     */
    IMMEDIATELY,
    /**
     * 玩家同意隐私协议 (进入游戏) 后加载
     */
    AFTER_AGREE_PRIVACY,
    /**
     * 第一次被游戏端调用时加载
     */
    LAZY_USED_INIT
}
