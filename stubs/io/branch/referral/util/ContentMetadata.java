/*
 * Stand-in for the Branch SDK's content metadata (io.branch.referral.util.ContentMetadata): the
 * content's custom metadata.
 */
package io.branch.referral.util;

import java.util.HashMap;

public class ContentMetadata {

    private final HashMap<String, String> customMetadata = new HashMap<>();

    /**
     * 自定义元数据
     */
    public HashMap<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
