/*
 * Single shared wrapper around Play Billing. init stores the product list and connects the client,
 * and every other public call first checks that the client is ready. Product details fetched by
 * any query are cached by id and reused by purchase. A purchase records the waiting product and
 * listener and then launches the flow. The client later calls onPurchasesUpdated, which settles
 * the purchase through answerPurchase; that method clears both fields, so each purchase is
 * answered at most once. Only the PURCHASED state counts as owned or successful.
 */
package mobile.game.sdk.plugins.googlepay.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobile.game.sdk.plugins.googlepay.model.ConsumeModel;
import mobile.game.sdk.plugins.googlepay.model.ProductModel;
import sdk.game.kit.core.AppRuntime;

/**
 * Google Play 支付管理: 连接支付客户端, 查询初始化时给出的商品详情, 购买, 消耗, 查询购买记录.
 * 只有已付款 (PURCHASED) 的购买才算购买成功; 待付款 (PENDING) 的购买按失败返回.
 * 各监听在主线程回调.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Message returned by every call made before the client is connected.
     */
    private static final String NOT_READY = "Google Play 支付未连接, 请先调用 initGooglePayClient";

    private static final BillingManager instance = new BillingManager();

    /**
     * Created by init. While it is null, isReady reports not connected.
     */
    private BillingClient billingClient;
    /**
     * The products given to init. typeOf and the type-wide queries know only these ids and types.
     */
    private final List<ProductModel> products = new ArrayList<>();
    /**
     * 查询到的商品详情, 以商品ID为键; 购买时用它发起支付
     */
    private final Map<String, SkuDetails> skuDetailsCache = new LinkedHashMap<>();
    /**
     * Set by init and told about every paid purchase, including purchases not started here.
     */
    private PurchaseUpdateListener purchaseUpdateListener;
    /**
     * 正在等待支付结果的商品及其监听
     */
    private String purchasingSku;
    /**
     * Holds a single waiting purchase; launchBillingFlow replaces both this field and
     * purchasingSku on each launch.
     */
    private QueryListener<String> purchaseListener;

    public static BillingManager getInstance() {
        return instance;
    }

    /**
     * 记下商品列表并连接支付客户端 (已连接时直接返回成功)
     *
     * @param updateListener 每笔已付款的购买都会通知它 (包括支付流程之外完成付款的购买)
     */
    public void init(Context context, List<ProductModel> productList, ResultListener listener, PurchaseUpdateListener updateListener) {
        // Replacing the list and clearing the cache means no details from an earlier product list
        // are reused.
        products.clear();
        products.addAll(productList);
        skuDetailsCache.clear();
        purchaseUpdateListener = updateListener;
        // A repeated init on a connected client skips reconnecting, but it still swaps in the new
        // products and update listener.
        if (isReady()) {
            listener.onResult(true, BillingClient.BillingResponseCode.OK, "");
            return;
        }
        // The library requires enablePendingPurchases before build; pending purchases then arrive
        // in the PENDING state.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Success means only the OK code; the code and debug message reach the listener
                // either way.
                listener.onResult(result.getResponseCode() == BillingClient.BillingResponseCode.OK,
                        result.getResponseCode(), result.getDebugMessage());
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged. Once isReady turns false, calls report
                // SERVICE_DISCONNECTED until a new init builds and connects a client.
                AppRuntime.logger.warn("Google Play 支付服务已断开");
            }
        });
    }

    /**
     * 查询初始化时给出的某一类型的全部商品详情
     *
     * @param useCache 为 true 且该类型的商品都已查询过时, 直接返回已查询到的详情
     */
    public void queryAllSkuDetails(boolean isSubscription, boolean useCache, SkuDetailsListener listener) {
        if (!isReady()) {
            listener.onResult(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, NOT_READY, null);
            return;
        }
        // Products are matched against this string, so productType must hold the library's "subs"
        // or "inapp" value.
        String type = isSubscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
        List<String> skus = new ArrayList<>();
        for (ProductModel product : products) {
            if (type.equals(product.productType)) {
                skus.add(product.productId);
            }
        }
        // With no product of this type, the call fails with ITEM_UNAVAILABLE and makes no network
        // call.
        if (skus.isEmpty()) {
            listener.onResult(false, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "初始化时没有 " + type + " 类型的商品", null);
            return;
        }
        // The cache is used only if every product of the type is cached. For example, with ids a
        // and b and only a cached, both are queried again.
        if (useCache && skuDetailsCache.keySet().containsAll(skus)) {
            List<SkuDetails> cached = new ArrayList<>();
            for (String sku : skus) {
                cached.add(skuDetailsCache.get(sku));
            }
            // The result is built in product-list order, which toDetailsMap keeps.
            listener.onResult(true, BillingClient.BillingResponseCode.OK, "", toDetailsMap(cached));
            return;
        }
        // The network query also refills the cache.
        querySkuDetails(skus, type, listener);
    }

    /**
     * 查询单个商品的详情, 结果以商品ID为键
     */
    public void querySkuDetail(String productId, SkuDetailsListener listener) {
        if (!isReady()) {
            listener.onResult(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, NOT_READY, null);
            return;
        }
        // The type comes from the init list, so an unknown id fails before any query.
        String type = typeOf(productId);
        if (type == null) {
            listener.onResult(false, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "初始化时没有该商品: " + productId, null);
            return;
        }
        // This always queries the store and never serves from the cache, though the result is
        // cached.
        querySkuDetails(Collections.singletonList(productId), type, (isSuccess, code, msg, details) -> {
            // A successful query that returns no details for the id becomes ITEM_UNAVAILABLE.
            if (isSuccess && !details.containsKey(productId)) {
                listener.onResult(false, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "商品不存在: " + productId, null);
            } else {
                listener.onResult(isSuccess, code, msg, details);
            }
        });
    }

    /**
     * 发起购买; 只有已付款时才返回成功及 purchaseToken
     *
     * @param payload 附带信息, 记入日志
     */
    public void purchase(Activity activity, String productId, String productType, String accountId, String profileId,
                         String payload, QueryListener<String> listener) {
        if (!isReady()) {
            listener.onResult(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, NOT_READY, null);
            return;
        }
        AppRuntime.logger.info("发起购买: " + productId + " " + payload);
        // Cached details skip the lookup, and productType is then unused.
        if (skuDetailsCache.containsKey(productId)) {
            launchBillingFlow(activity, skuDetailsCache.get(productId), accountId, profileId, listener);
            return;
        }
        // Here the type comes from the caller, not from the init list, so an id outside init can
        // still be bought if the store knows it.
        querySkuDetails(Collections.singletonList(productId), productType, (isSuccess, code, msg, details) -> {
            if (!isSuccess) {
                listener.onResult(false, code, msg, null);
            } else if (!details.containsKey(productId)) {
                listener.onResult(false, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "商品不存在: " + productId, null);
            } else {
                // querySkuDetails has just cached the details, so this read finds them.
                launchBillingFlow(activity, skuDetailsCache.get(productId), accountId, profileId, listener);
            }
        });
    }

    /**
     * 消耗已付款的购买
     */
    public void consume(ConsumeModel model, ResultListener listener) {
        if (!isReady()) {
            listener.onResult(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, NOT_READY);
            return;
        }
        // Only the purchase token is used from the model.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(model.purchaseToken).build();
        // Success means the OK code; the token the client returns is not passed on.
        billingClient.consumeAsync(params, (result, purchaseToken) ->
                listener.onResult(result.getResponseCode() == BillingClient.BillingResponseCode.OK,
                        result.getResponseCode(), result.getDebugMessage()));
    }

    /**
     * 查询某一类型的全部已付款购买记录
     */
    public void queryAllPurchases(boolean isSubscription, QueryListener<List<JsonObject>> listener) {
        if (!isReady()) {
            listener.onResult(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, NOT_READY, null);
            return;
        }
        String type = isSubscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
        // Only PURCHASED entries are kept, each as its original JSON object; pending ones are left
        // out without notice.
        billingClient.queryPurchasesAsync(type, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onResult(false, result.getResponseCode(), result.getDebugMessage(), null);
                return;
            }
            List<JsonObject> list = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    list.add(JsonParser.parseString(purchase.getOriginalJson()).getAsJsonObject());
                }
            }
            listener.onResult(true, result.getResponseCode(), result.getDebugMessage(), list);
        });
    }

    /**
     * 查询单个商品的已付款购买记录; 只有待付款的购买时按未付款返回
     */
    public void queryPurchase(String productId, QueryListener<JsonObject> listener) {
        if (!isReady()) {
            listener.onResult(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, NOT_READY, null);
            return;
        }
        String type = typeOf(productId);
        if (type == null) {
            listener.onResult(false, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "初始化时没有该商品: " + productId, null);
            return;
        }
        // The query covers all purchases of the product's type, and the loop below filters them by
        // id.
        billingClient.queryPurchasesAsync(type, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onResult(false, result.getResponseCode(), result.getDebugMessage(), null);
                return;
            }
            boolean pending = false;
            // The first paid purchase that contains the id answers at once. Pending matches only
            // set a flag, so the fallback becomes ERROR instead of ITEM_NOT_OWNED. For example, a
            // list with only a pending purchase of X gives ERROR, and an empty list gives
            // ITEM_NOT_OWNED.
            for (Purchase purchase : purchases) {
                if (!purchase.getSkus().contains(productId)) {
                    continue;
                }
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    listener.onResult(true, result.getResponseCode(), result.getDebugMessage(),
                            JsonParser.parseString(purchase.getOriginalJson()).getAsJsonObject());
                    return;
                }
                pending = true;
            }
            if (pending) {
                listener.onResult(false, BillingClient.BillingResponseCode.ERROR, "未付款 (待付款): " + productId, null);
            } else {
                listener.onResult(false, BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "没有该商品的购买: " + productId, null);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancel, an error or a null list settles the waiting purchase as failed with the
        // client's code.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            answerPurchase(false, result.getResponseCode(), result.getDebugMessage(), null);
            return;
        }
        for (Purchase purchase : purchases) {
            boolean paid = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            if (paid && purchaseUpdateListener != null) {
                // Reports only the purchase's first product id.
                purchaseUpdateListener.onPurchased(purchase.getPurchaseToken(), purchase.getSkus().get(0));
            }
            // Only a purchase that contains the waiting product answers it. answerPurchase sets
            // purchasingSku to null, and contains(null) is false, so a second match in the same
            // list is not answered again.
            if (purchase.getSkus().contains(purchasingSku)) {
                if (paid) {
                    answerPurchase(true, result.getResponseCode(), result.getDebugMessage(), purchase.getPurchaseToken());
                } else {
                    // A pending purchase settles as failed. If it is paid later, only
                    // purchaseUpdateListener hears of it, because nothing is waiting by then.
                    answerPurchase(false, BillingClient.BillingResponseCode.ERROR, "未付款 (待付款): " + purchasingSku, null);
                }
            }
        }
    }

    private void launchBillingFlow(Activity activity, SkuDetails details, String accountId, String profileId,
                                   QueryListener<String> listener) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .setObfuscatedAccountId(accountId)
                .setObfuscatedProfileId(profileId)
                .build();
        // Recorded before launching, because the flow's outcome arrives later in
        // onPurchasesUpdated.
        purchasingSku = details.getSku();
        purchaseListener = listener;
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        // If the launch fails at once, the failure is answered here and the waiting state is
        // cleared.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            answerPurchase(false, result.getResponseCode(), result.getDebugMessage(), null);
        }
    }

    /**
     * 把支付结果交给等待中的购买 (只交一次)
     */
    private void answerPurchase(boolean isSuccess, int code, String msg, String purchaseToken) {
        // The listener is taken and both fields cleared before it is called, so a second answer
        // finds null, and a purchase started from inside the listener is not wiped afterwards.
        QueryListener<String> listener = purchaseListener;
        purchaseListener = null;
        purchasingSku = null;
        if (listener != null) {
            listener.onResult(isSuccess, code, msg, purchaseToken);
        }
    }

    private void querySkuDetails(List<String> skus, String type, SkuDetailsListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
        // Asynchronous: the listener runs later in the client's callback.
        billingClient.querySkuDetailsAsync(params, (result, list) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onResult(false, result.getResponseCode(), result.getDebugMessage(), null);
                return;
            }
            // Every returned detail is cached, even for a single-product query, so purchase can
            // reuse it.
            for (SkuDetails details : list) {
                skuDetailsCache.put(details.getSku(), details);
            }
            // The listener gets only this query's details, keyed by product id.
            listener.onResult(true, result.getResponseCode(), result.getDebugMessage(), toDetailsMap(list));
        });
    }

    /**
     * A LinkedHashMap keeps the input order; for a duplicate id, the last entry's JSON is kept at
     * the first entry's position.
     */
    private static Map<String, JsonObject> toDetailsMap(List<SkuDetails> list) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (SkuDetails details : list) {
            map.put(details.getSku(), JsonParser.parseString(details.getOriginalJson()).getAsJsonObject());
        }
        return map;
    }

    /**
     * A linear scan of the init list in which the first matching id wins; null means the id was
     * not given to init.
     */
    private String typeOf(String productId) {
        for (ProductModel product : products) {
            if (product.productId != null && product.productId.equals(productId)) {
                return product.productType;
            }
        }
        return null;
    }

    private boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * 初始化或消耗的结果
     */
    public interface ResultListener {
        void onResult(boolean isSuccess, int errorCode, String msg);
    }

    /**
     * 已付款的购买
     */
    public interface PurchaseUpdateListener {
        void onPurchased(String purchaseToken, String skuId);
    }

    /**
     * 带数据的结果: 购买凭证、购买记录等
     */
    public interface QueryListener<T> {
        /**
         * errorCode holds a BillingResponseCode value or a code the client returned; every failure
         * path in this class passes null as data.
         */
        void onResult(boolean isSuccess, int errorCode, String msg, T data);
    }

    /**
     * 商品详情查询结果, 以商品ID为键
     */
    public interface SkuDetailsListener extends QueryListener<Map<String, JsonObject>> {
    }
}
