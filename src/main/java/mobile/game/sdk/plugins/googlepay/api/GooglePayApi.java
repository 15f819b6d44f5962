package mobile.game.sdk.plugins.googlepay.api;

import sdk.game.kit.bridge.callback.GameCallback;

/**
 * Google Play 支付 API 接口类
 */
public interface GooglePayApi {

    /**
     * 初始化支付客户端, json 为商品列表 [{productId, productType}]
     */
    void initGooglePayClient(String json, String callbackMethod, GameCallback nativeCallbacks);

    /**
     * 购买商品, 成功时返回 purchaseToken
     */
    void purchaseGoodsGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks);

    /**
     * 消耗已购买的商品 (purchaseToken)
     */
    void consumeGoodsGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks);

    /**
     * 查询初始化时给出的所有商品详情 (可按 includeKeys / excludeKeys 筛选字段)
     */
    void queryAllGoodsDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks);

    /**
     * 查询某一类型的所有已购买商品
     */
    void queryAllPurchaseDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks);

    /**
     * 查询单个商品详情
     */
    void queryGoodsDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks);

    /**
     * 查询单个商品的购买信息
     */
    void queryPurchaseDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks);
}
