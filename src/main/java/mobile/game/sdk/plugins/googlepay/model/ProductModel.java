package mobile.game.sdk.plugins.googlepay.model;

import com.google.gson.annotations.SerializedName;

/**
 * 初始化时给出的商品
 */
public class ProductModel {
    @SerializedName("productId")
    public String productId; // 商品ID
    /**
     * Kept as a plain string; nothing here checks that it is inapp or subs.
     */
    @SerializedName("productType")
    public String productType; // 商品类型: inapp 或 subs
}
