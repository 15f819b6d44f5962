// Stand-in for the Play billing client (com.android.billingclient:billing), not the real library.
package com.android.billingclient.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in: a product's details, kept as the JSON the store gave (productId, type, price, title...).
 */
public final class SkuDetails {

    private final String originalJson;
    private final JsonObject json;

    SkuDetails(String originalJson) {
        this.originalJson = originalJson;
        this.json = JsonParser.parseString(originalJson).getAsJsonObject();
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return json.get("productId").getAsString();
    }

    public String getType() {
        return json.get("type").getAsString();
    }
}
