// Stand-in for the Google Play store behind the Play billing client (not part of the real library).
// Tests and the start command's script fill its catalogue; every purchase stays unpaid unless a
// test's own call pays it with pay().
package com.android.billingclient.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in store: the catalogue of products, the purchases made through the billing flow and the
 * connected clients.
 */
public final class PlayStoreStandIn {

    private static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<BillingClient> clients = new ArrayList<>();
    private static boolean userCancels;

    private PlayStoreStandIn() {
    }

    /**
     * Puts a product into the catalogue.
     *
     * @param skuDetailsJson its details, e.g. {"productId":"gem_10","type":"inapp","price":"$0.99",
     *                       "price_amount_micros":990000,"price_currency_code":"USD","title":"10 Gems"}
     */
    public static synchronized void addProduct(String skuDetailsJson) {
        SkuDetails details = new SkuDetails(skuDetailsJson);
        catalogue.put(details.getSku(), details);
    }

    /**
     * While set, the user cancels every purchase flow that opens.
     */
    public static synchronized void setUserCancels(boolean cancels) {
        userCancels = cancels;
    }

    /**
     * The test's own payment: the product's latest unpaid purchase becomes paid and owned, and
     * every connected client is told.
     *
     * @return the paid purchase's token
     */
    public static String pay(String productId) {
        Purchase paid;
        List<BillingClient> told;
        synchronized (PlayStoreStandIn.class) {
            int index = -1;
            for (int i = 0; i < purchases.size(); i++) {
                Purchase p = purchases.get(i);
                if (p.getSkus().contains(productId) && p.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    index = i;
                }
            }
            if (index < 0) {
                throw new IllegalStateException("no unpaid purchase of " + productId);
            }
            JsonObject json = JsonParser.parseString(purchases.get(index).getOriginalJson()).getAsJsonObject();
            json.addProperty("purchaseState", Purchase.PurchaseState.PURCHASED);
            paid = new Purchase(json.toString());
            purchases.set(index, paid);
            told = new ArrayList<>(clients);
        }
        for (BillingClient client : told) {
            if (client.isReady()) {
                client.notifyPurchase(paid);
            }
        }
        return paid.getPurchaseToken();
    }

    /**
     * Empties the catalogue and the purchases and disconnects every client.
     */
    public static synchronized void reset() {
        catalogue.clear();
        purchases.clear();
        for (BillingClient client : clients) {
            client.disconnect();
        }
        clients.clear();
        userCancels = false;
    }

    static synchronized void connect(BillingClient client) {
        clients.add(client);
    }

    static synchronized boolean sells(String sku) {
        return catalogue.containsKey(sku);
    }

    static synchronized boolean userCancels() {
        return userCancels;
    }

    static synchronized List<SkuDetails> details(List<String> skus, String type) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            SkuDetails details = catalogue.get(sku);
            if (details != null && details.getType().equals(type)) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized Purchase startPurchase(String sku, String accountId, String profileId) {
        JsonObject json = new JsonObject();
        json.addProperty("orderId", "GPA.STANDIN-" + (purchases.size() + 1));
        json.addProperty("productId", sku);
        json.addProperty("purchaseTime", System.currentTimeMillis());
        json.addProperty("purchaseState", Purchase.PurchaseState.PENDING);
        json.addProperty("purchaseToken", UUID.randomUUID().toString());
        json.addProperty("obfuscatedAccountId", accountId);
        json.addProperty("obfuscatedProfileId", profileId);
        Purchase purchase = new Purchase(json.toString());
        purchases.add(purchase);
        return purchase;
    }

    static synchronized List<Purchase> held(String type) {
        List<Purchase> held = new ArrayList<>();
        for (Purchase p : purchases) {
            SkuDetails details = catalogue.get(p.getSkus().get(0));
            if (details != null && details.getType().equals(type)) {
                held.add(p);
            }
        }
        return held;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Purchase p : purchases) {
            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && p.getPurchaseToken().equals(purchaseToken)) {
                purchases.remove(p);
                return true;
            }
        }
        return false;
    }
}
