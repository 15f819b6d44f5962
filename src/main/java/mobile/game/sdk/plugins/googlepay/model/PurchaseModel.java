/*
 * Gson-mapped purchase request naming the product, its type, and the game account and character it
 * is for. getPayload builds a new JSON object string from the two ID fields on each call, so it
 * reflects their values at the moment it is called.
 */
package mobile.game.sdk.plugins.googlepay.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * 购买商品的参数
 */
public class PurchaseModel {
    @SerializedName("productId")
    public String productId; // 商品ID
    @SerializedName("productType")
    public String productType; // 商品类型: inapp 或 subs
    @SerializedName("accountId")
    public String accountId; // 游戏账号ID
    @SerializedName("profileId")
    public String profileId; // 游戏角色ID

    /**
     * 附带信息: 账号ID与角色ID, 如 {"accountId":"a1","profileId":"p1"}
     */
    public String getPayload() {
        JsonObject payload = new JsonObject();
        payload.addProperty("accountId", accountId);
        payload.addProperty("profileId", profileId);
        return payload.toString();
    }
}
