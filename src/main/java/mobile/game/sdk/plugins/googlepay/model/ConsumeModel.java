/*
 * Gson-mapped parameter holding the purchase token of the product to consume.
 */
package mobile.game.sdk.plugins.googlepay.model;

import com.google.gson.annotations.SerializedName;

/**
 * 消耗商品的参数
 */
public class ConsumeModel {
    @SerializedName("purchaseToken")
    public String purchaseToken; // 购买凭证
}
