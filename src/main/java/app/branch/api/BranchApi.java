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
    void initBranchSDKDelay(String json, ArrayList<String> callbackNames, GameCallback callback);

    /**
     * 获取 Branch 信息
     */
    void getBranchInfo(String json, String callbackName, GameCallback callback);

    /**
     * Branch 的事件上报
     *
     * @param json Json 字符串; {@link app.branch.model.BranchEventInfo}
     */
    void sendBranchLog(String json, String callbackName, GameCallback callback);

    /**
     * 上报收益事件
     *
     * @param json {@link app.branch.model.IapPurchaseInfo}
     */
    void sendBranchRevenueLog(String json, String callbackName, GameCallback callback);

    /**
     * 上报广告展示收益
     *
     * @param json {@link app.branch.model.AdRevenueInfo}
     */
    void sendBranchAdImpressionLog(String json, String callbackName, GameCallback callback);
}
