/*
 * Reads the advertising id synchronously by blocking on the future the client returns. It throws
 * IllegalStateException when no provider exists on the device, and it also passes on any failure
 * from the future.
 */
package com.xl;

import android.content.Context;

import androidx.ads.identifier.AdvertisingIdClient;

/**
 * 通过 androidx.ads.identifier 读取广告 ID (会阻塞, 不要在主线程调用)
 */
public class AdvertisingIdClientUtil {

    public static String getGoogleAdId(Context context) throws Exception {
        if (!AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
            throw new IllegalStateException("No advertising ID provider is available on this device.");
        }
        // get() blocks the calling thread until the provider answers.
        return AdvertisingIdClient.getAdvertisingIdInfo(context).get().getId();
    }
}
