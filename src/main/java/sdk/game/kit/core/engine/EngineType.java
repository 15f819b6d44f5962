/*
 * Game engine kinds; AppHost uses Cocos when none is set.
 */
package sdk.game.kit.core.engine;

/**
 * 游戏引擎类型
 */
public enum EngineType {
    Cocos,
    Flutter
}
