/*
 * Runs the Google Play billing bridge calls against PlayStoreStandIn, whose catalogue holds gem_10
 * (inapp) and vip_month (subs) at the start of each test. Each call clears the harness's received
 * list and expects exactly one result on "cb". Most tests first register products with
 * initGooglePayClient. A purchase stays unpaid until PlayStoreStandIn.pay marks it paid and
 * GameHarness.idle runs the work that follows. Results carry either ResultJson codes or
 * BillingResponseCode values.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.PlayStoreStandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.result.ResultJson;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayPluginTest {

    /**
     * price_amount_micros 990000 is $0.99 times 1,000,000.
     */
    private static final String GEM = "{\"productId\":\"gem_10\",\"type\":\"inapp\",\"price\":\"$0.99\","
            + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\",\"title\":\"10 Gems\",\"description\":\"Gems\"}";
    private static final String VIP = "{\"productId\":\"vip_month\",\"type\":\"subs\",\"price\":\"$4.99\",\"title\":\"VIP\"}";
    /**
     * The init list pairs each productId with its productType.
     */
    private static final String BOTH = "[{\"productId\":\"gem_10\",\"productType\":\"inapp\"},"
            + "{\"productId\":\"vip_month\",\"productType\":\"subs\"}]";
    private static final String BUY_GEM = "{\"productId\":\"gem_10\",\"productType\":\"inapp\",\"accountId\":\"a1\",\"profileId\":\"p1\"}";

    private GameHarness h;

    @Before
    public void setUp() {
        h = new GameHarness().open();
        // Every test starts with both products in the store catalogue, which queryOneGood
        // replaces.
        PlayStoreStandIn.addProduct(GEM);
        PlayStoreStandIn.addProduct(VIP);
    }

    @After
    public void tearDown() {
        GameHarness.reset();
        PlayStoreStandIn.reset();
    }

    /**
     * Calls the bridge as the game does and returns the one result it got.
     */
    private JsonObject call(String method, String json) {
        // Clearing first lets the size check prove this call alone answered once, so last("cb") is
        // that answer.
        h.received.clear();
        h.call(method, json, "cb");
        assertEquals(1, h.received.size());
        return JsonParser.parseString(h.last("cb")).getAsJsonObject();
    }

    private static int code(JsonObject result) {
        return result.get("code").getAsInt();
    }

    private String buyAndPayGem() {
        call("purchaseGoodsGooglePay", BUY_GEM);
        // pay returns the purchase token that later calls use to consume or look up the purchase.
        String token = PlayStoreStandIn.pay("gem_10");
        GameHarness.idle();
        return token;
    }

    @Test
    public void initConnectsClient() {
        assertEquals(ResultJson.CODE_SUCCESS, code(call("initGooglePayClient", BOTH)));
    }

    @Test
    public void invalidJsonIsRefused() {
        // An empty JSON array gives invalid params, while text that is not JSON gives failure; the
        // same split holds for an empty purchase body and a truncated query.
        assertEquals(ResultJson.CODE_INVALID_PARAMS, code(call("initGooglePayClient", "[]")));
        assertEquals(ResultJson.CODE_FAILURE, code(call("initGooglePayClient", "{oops")));
        call("initGooglePayClient", BOTH);
        assertEquals(ResultJson.CODE_INVALID_PARAMS, code(call("purchaseGoodsGooglePay", "")));
        assertEquals(ResultJson.CODE_FAILURE, code(call("queryAllGoodsDetailGooglePay", "{\"isGoods\":")));
    }

    @Test
    public void queryBeforeInitIsRefused() {
        JsonObject result = call("queryAllGoodsDetailGooglePay", "{\"isGoods\":true}");
        // Before init, both queries and purchases answer SERVICE_DISCONNECTED.
        assertEquals(BillingResponseCode.SERVICE_DISCONNECTED, code(result));
        assertEquals(BillingResponseCode.SERVICE_DISCONNECTED, code(call("purchaseGoodsGooglePay", BUY_GEM)));
    }

    @Test
    public void purchaseStaysUnpaid() {
        call("initGooglePayClient", BOTH);
        String query = "{\"productId\":\"gem_10\"}";
        // Nothing has been bought yet, so the lookup gives ITEM_NOT_OWNED.
        assertEquals(BillingResponseCode.ITEM_NOT_OWNED, code(call("queryPurchaseDetailGooglePay", query)));
        JsonObject result = call("purchaseGoodsGooglePay", BUY_GEM);
        // The purchase itself reports ERROR, because the store leaves it unpaid until pay is
        // called.
        assertEquals(BillingResponseCode.ERROR, code(result));
        // the store lists the pending purchase, but the manager answers it as not paid
        result = call("queryPurchaseDetailGooglePay", query);
        assertEquals(BillingResponseCode.ERROR, code(result));
        // The message names the product, gem_10.
        assertTrue(result.get("msg").getAsString().contains("gem_10"));
    }

    @Test
    public void purchaseCancelledByUser() {
        call("initGooglePayClient", BOTH);
        PlayStoreStandIn.setUserCancels(true);
        // When the user cancels in the store, the game gets CODE_CANCELLED.
        assertEquals(ResultJson.CODE_CANCELLED, code(call("purchaseGoodsGooglePay", BUY_GEM)));
    }

    @Test
    public void consumeTakesOnlyOwnedPurchase() {
        call("initGooglePayClient", BOTH);
        String body = "{\"purchaseToken\":\"" + buyAndPayGem() + "\"}";
        assertEquals(ResultJson.CODE_SUCCESS, code(call("consumeGoodsGooglePay", body)));
        // Consuming the same token twice: the first call succeeds, and the second finds nothing
        // owned.
        assertEquals(BillingResponseCode.ITEM_NOT_OWNED, code(call("consumeGoodsGooglePay", body)));
    }

    @Test
    public void queryAllGoodsOfOneType() {
        call("initGooglePayClient", BOTH);
        // isSubscription true limits the query to subs, so only vip_month comes back.
        JsonObject data = call("queryAllGoodsDetailGooglePay", "{\"isSubscription\":true}").getAsJsonObject("data");
        assertEquals(1, data.size());
        assertEquals("$4.99", data.getAsJsonObject("vip_month").get("price").getAsString());
    }

    @Test
    public void includeKeysWinOverExcludeKeys() {
        call("initGooglePayClient", BOTH);
        // With includeKeys given, only listed keys that exist are kept ("nope" adds nothing), and
        // excludeKeys is not applied, so "price" stays.
        JsonObject gem = call("queryAllGoodsDetailGooglePay", "{\"includeKeys\":[\"price\",\"nope\"],\"excludeKeys\":[\"price\"]}")
                .getAsJsonObject("data").getAsJsonObject("gem_10");
        assertEquals("{\"price\":\"$0.99\"}", gem.toString());
        // Without includeKeys, excludeKeys drops title and description and keeps every other
        // field.
        gem = call("queryAllGoodsDetailGooglePay", "{\"excludeKeys\":[\"title\",\"description\"]}")
                .getAsJsonObject("data").getAsJsonObject("gem_10");
        assertFalse(gem.has("title") || gem.has("description"));
        assertEquals(990000, gem.get("price_amount_micros").getAsLong());
    }

    @Test
    public void bothTypesMergedOrSecondQueryFails() {
        call("initGooglePayClient", BOTH);
        // isGoods true queries both types and merges them into one data object.
        JsonObject data = call("queryAllGoodsDetailGooglePay", "{\"isGoods\":true}").getAsJsonObject("data");
        assertTrue(data.has("gem_10") && data.has("vip_month"));

        call("initGooglePayClient", "[{\"productId\":\"gem_10\",\"productType\":\"inapp\"}]");
        JsonObject result = call("queryAllGoodsDetailGooglePay", "{\"isGoods\":true}");
        // After re-init with only gem_10, the subs query fails with ITEM_UNAVAILABLE and its
        // message names subs.
        assertEquals(BillingResponseCode.ITEM_UNAVAILABLE, code(result));
        assertTrue(result.get("msg").getAsString().contains("subs"));
    }

    @Test
    public void queryAllPurchasesListsOnlyPaid() {
        call("initGooglePayClient", BOTH);
        call("purchaseGoodsGooglePay", BUY_GEM);
        // An unpaid purchase is not listed; after pay it is listed with its account id, but not in
        // a subs-only query.
        assertEquals(0, call("queryAllPurchaseDetailGooglePay", "{}").getAsJsonArray("data").size());
        PlayStoreStandIn.pay("gem_10");
        GameHarness.idle();
        JsonObject purchase = call("queryAllPurchaseDetailGooglePay", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("a1", purchase.get("obfuscatedAccountId").getAsString());
        assertEquals(0, call("queryAllPurchaseDetailGooglePay", "{\"isSubscription\":true}").getAsJsonArray("data").size());
    }

    @Test
    public void queryOneGood() {
        // Replaces the catalogue from setUp so that it holds gem_10 alone.
        PlayStoreStandIn.reset();
        PlayStoreStandIn.addProduct(GEM);
        call("initGooglePayClient", BOTH);
        JsonObject data = call("queryGoodsDetailGooglePay", "{\"productId\":\"gem_10\"}").getAsJsonObject("data");
        assertEquals("USD", data.getAsJsonObject("gem_10").get("price_currency_code").getAsString());
        // given at init but not in the store's catalogue, and not given at init
        assertEquals(BillingResponseCode.ITEM_UNAVAILABLE, code(call("queryGoodsDetailGooglePay", "{\"productId\":\"vip_month\"}")));
        assertEquals(BillingResponseCode.ITEM_UNAVAILABLE, code(call("queryGoodsDetailGooglePay", "{\"productId\":\"x\"}")));
    }

    @Test
    public void queryOnePurchase() {
        call("initGooglePayClient", BOTH);
        String token = buyAndPayGem();
        JsonObject data = call("queryPurchaseDetailGooglePay", "{\"productId\":\"gem_10\"}").getAsJsonObject("data");
        // The lookup by product returns the same token that pay gave.
        assertEquals(token, data.get("purchaseToken").getAsString());
    }
}
