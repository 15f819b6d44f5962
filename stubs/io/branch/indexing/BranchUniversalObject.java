/*
 * Stand-in for the Branch SDK's link content (io.branch.indexing.BranchUniversalObject), read from
 * the link's query parameters: title and canonical_identifier; the other parameters are its metadata.
 */
package io.branch.indexing;

import org.json.JSONObject;

import java.util.Iterator;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {

    private final JSONObject params;
    private final ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject(JSONObject params) {
        this.params = params;
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("title") && !key.equals("canonical_identifier")) {
                metadata.getCustomMetadata().put(key, params.optString(key));
            }
        }
    }

    /**
     * 内容的 JSON (链接的全部参数)
     */
    public JSONObject convertToJson() {
        // Returns the link's own parameter object, not a new JSON built from fields as Branch
        // does.
        return params;
    }

    /**
     * 标题
     */
    public String getTitle() {
        return params.optString("title", null);
    }

    /**
     * 内容标识
     */
    public String getCanonicalIdentifier() {
        return params.optString("canonical_identifier", null);
    }

    /**
     * 内容元数据
     */
    public ContentMetadata getContentMetadata() {
        return metadata;
    }
}
