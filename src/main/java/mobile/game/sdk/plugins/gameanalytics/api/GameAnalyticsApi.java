package mobile.game.sdk.plugins.gameanalytics.api;

/**
 * GameAnalytics 插件的游戏端接口 (目前没有游戏端可调用的方法)
 */
public interface GameAnalyticsApi {
}
