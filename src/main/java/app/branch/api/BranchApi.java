package app.branch.api;

import java.util.ArrayList;

import sdk.game.kit.bridge.callback.GameCallback;

/**
 * Branch SDK 的初始化，上报，获取信息
 */
public interface BranchApi {
    /**
     * 延迟初始化 Branch SDK
     */
    void initBranchSDKDelay(String method, ArrayList<String> jsonData, GameCallback callback);

    /**
     * 获取 Branch 信息
     */
    void getBranchInfo(String method, String jsonData, GameCallback callback);

    /**
     * Branch 的事件上报
     *
     * @param jsonData Json 字符串; {@link app.branch.model.BranchEventInfo}
     */
    void sendBranchLog(String method, String jsonData, GameCallback callback);

    /**
     * 上报收益事件
     *
     * @param jsonData {@link app.branch.model.IapPurchaseInfo}
     */
    void sendBranchRevenueLog(String method, String jsonData, GameCallback callback);

    /**
     * 上报广告展示收益
     *
     * @param jsonData {@link app.branch.model.AdRevenueInfo}
     */
    void sendBranchAdImpressionLog(String method, String jsonData, GameCallback callback);
}
