/*
 * Gson-mapped in-app purchase report: product ID, price, quantity and ISO currency code, plus the
 * raw purchase data and its signature.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

public class IapPurchaseInfo {
    @SerializedName("productId")
    public String productId; // 商品ID
    @SerializedName("price")
    public double price; // 价格
    @SerializedName("quantity")
    public int quantity; // 数量
    @SerializedName("currencyCode")
    public String currencyCode; // 货币ISO码

    @SerializedName("purchaseData")
    public String purchaseData;
    @SerializedName("signature")
    public String signature;
}
