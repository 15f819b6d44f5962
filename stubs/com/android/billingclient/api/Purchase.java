// Stand-in for the Play billing client (com.android.billingclient:billing), not the real library.
package com.android.billingclient.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in: a purchase, kept as the JSON the store gave (orderId, productId, purchaseToken,
 * purchaseState, obfuscated account and profile ids...).
 */
public final class Purchase {

    private final String originalJson;
    private final JsonObject json;

    Purchase(String originalJson) {
        this.originalJson = originalJson;
        this.json = JsonParser.parseString(originalJson).getAsJsonObject();
    }

    public String getOriginalJson() {
        return originalJson;
    }

    /**
     * Throws here when purchaseToken is absent; the library gives an empty string.
     */
    public String getPurchaseToken() {
        return json.get("purchaseToken").getAsString();
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(json.get("productId").getAsString()));
    }

    public int getPurchaseState() {
        return json.get("purchaseState").getAsInt();
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
