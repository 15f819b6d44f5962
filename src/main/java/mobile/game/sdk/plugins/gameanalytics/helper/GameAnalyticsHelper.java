package mobile.game.sdk.plugins.gameanalytics.helper;

import com.gameanalytics.sdk.GameAnalytics;

import sdk.game.kit.core.session.AppSession;

/**
 * GameAnalytics SDK 的初始化
 */
public class GameAnalyticsHelper {

    /**
     * 用游戏的 key 启动 GameAnalytics (先完成 GameAnalytics 的各项设置)
     */
    public static void initialize(String appId, String secretKey) {
        // AppSession must already hold a context, and the GameAnalytics settings must be applied
        // before this call.
        GameAnalytics.initialize(AppSession.getInstance().getContext(), appId, secretKey);
    }
}
