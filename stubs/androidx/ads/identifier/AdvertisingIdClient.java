// Stand-in for androidx.ads.identifier (AdvertisingIdClient), which Maven Central does not serve.
// A provider is an installed package with a service for ACTION_GET_AD_ID; it issues one id per
// install and keeps it.
package androidx.ads.identifier;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class AdvertisingIdClient {

    /** The action a provider's service answers. */
    public static final String ACTION_GET_AD_ID = "androidx.ads.identifier.provider.GET_AD_ID";

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return providerPackage(context) != null;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        String provider = providerPackage(context);
        if (provider == null) {
            return Futures.immediateFailedFuture(new IOException("No advertising ID provider is installed."));
        }
        // The id is made and kept in this app's own preferences, not fetched from the provider's
        // service as in the library.
        synchronized (AdvertisingIdClient.class) {
            SharedPreferences store = context.getSharedPreferences("ad_id_provider_" + provider, Context.MODE_PRIVATE);
            String id = store.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                store.edit().putString("id", id).commit();
            }
            return Futures.immediateFuture(new AdvertisingIdInfo(id));
        }
    }

    private static String providerPackage(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent(ACTION_GET_AD_ID), 0);
        return services == null || services.isEmpty() ? null : services.get(0).serviceInfo.packageName;
    }
}
