/*
 * Gson-mapped query request for products or purchases: a single product ID, two flags that choose
 * which product types to query, and two key lists that filter the returned fields.
 */
package mobile.game.sdk.plugins.googlepay.model;

import com.google.gson.annotations.SerializedName;

/**
 * 查询商品或购买信息的参数
 */
public class QueryModel {
    @SerializedName("productId")
    public String productId; // 单个查询的商品ID
    @SerializedName("isGoods")
    public boolean isGoods; // 为 true 时两种类型都查询
    @SerializedName("isSubscription")
    public boolean isSubscription; // 查询订阅 (否则为一次性商品)
    @SerializedName("includeKeys")
    public String[] includeKeys; // 只返回这些字段
    @SerializedName("excludeKeys")
    public String[] excludeKeys; // 不返回这些字段
}
