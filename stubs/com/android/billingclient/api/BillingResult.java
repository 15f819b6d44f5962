// Stand-in for the Play billing client (com.android.billingclient:billing), not the real library.
package com.android.billingclient.api;

/**
 * Stand-in: a response code and its debug message.
 */
public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
