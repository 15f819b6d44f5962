// Stand-in for androidx.ads.identifier.AdvertisingIdInfo, which Maven Central does not serve:
// the id a provider issued.
package androidx.ads.identifier;

/**
 * Holds only the id. The library's class also gives the provider package and the limit-ad-tracking
 * flag.
 */
public class AdvertisingIdInfo {

    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
