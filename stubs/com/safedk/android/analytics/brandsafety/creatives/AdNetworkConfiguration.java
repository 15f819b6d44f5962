/*
 * Stand-in for SafeDK's AdNetworkConfiguration (SafeDK is not served by any registry): the set of
 * options enabled for an ad network.
 */
package com.safedk.android.analytics.brandsafety.creatives;

import java.util.HashSet;
import java.util.Set;

public class AdNetworkConfiguration {

    public static final String USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION = "USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION";

    private final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String option) {
        return enabled.contains(option);
    }
}
