// Stand-in for the Play billing client (com.android.billingclient:billing), not the real library.
// It talks to PlayStoreStandIn instead of Google Play: no purchase is ever paid through it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in: a connection to {@link PlayStoreStandIn}. Listeners are answered on the main thread.
 */
public class BillingClient {

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always succeeds here, whereas the real client can report BILLING_UNAVAILABLE or
        // SERVICE_UNAVAILABLE when Play is missing or out of date.
        ready = true;
        PlayStoreStandIn.connect(this);
        handler.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onSkuDetailsResponse(disconnected(), null));
        } else if (params.type == null || params.type.isEmpty()) {
            handler.post(() -> responseListener.onSkuDetailsResponse(
                    new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty."), null));
        } else {
            List<SkuDetails> details = PlayStoreStandIn.details(params.skus, params.type);
            handler.post(() -> responseListener.onSkuDetailsResponse(ok(), details));
        }
    }

    /**
     * Opens the purchase flow: the user either cancels or leaves the purchase unpaid (pending).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        if (params.skuDetails == null || !PlayStoreStandIn.sells(params.skuDetails.getSku())) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
        }
        if (PlayStoreStandIn.userCancels()) {
            handler.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        } else {
            Purchase pending = PlayStoreStandIn.startPurchase(params.skuDetails.getSku(), params.accountId, params.profileId);
            notifyPurchase(pending);
        }
        return ok();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        BillingResult result;
        if (!ready) {
            result = disconnected();
        } else if (PlayStoreStandIn.consume(params.purchaseToken)) {
            result = ok();
        } else {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        handler.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    /**
     * Lists the unconsumed purchases of one type, pending ones included.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
        } else {
            List<Purchase> held = PlayStoreStandIn.held(skuType);
            handler.post(() -> responseListener.onQueryPurchasesResponse(ok(), held));
        }
    }

    void notifyPurchase(Purchase purchase) {
        handler.post(() -> listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
    }

    void disconnect() {
        ready = false;
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing, and build() works without it and with a null listener; the real
         * Builder's build() throws IllegalArgumentException in both of those cases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Only the codes that this stub returns are defined, with the same values as in the real
     * library, which also has others such as BILLING_UNAVAILABLE (3) and ITEM_ALREADY_OWNED (7).
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
