// Stand-in for the Play billing client (com.android.billingclient:billing), not the real library.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    /**
     * @param purchases null when the response is not OK
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
