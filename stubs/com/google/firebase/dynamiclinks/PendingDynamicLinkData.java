/*
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (Firebase is not on this machine):
 * holds the deep link that was found.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
