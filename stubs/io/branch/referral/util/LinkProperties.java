/*
 * Stand-in for the Branch SDK's link properties (io.branch.referral.util.LinkProperties), read from
 * the link's query parameters: channel, feature, campaign, stage, alias, tags (comma separated),
 * duration; parameters starting with "$" are control parameters.
 */
package io.branch.referral.util;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class LinkProperties {

    private final ArrayList<String> tags = new ArrayList<>();
    private final String feature;
    private final String alias;
    private final String campaign;
    private final String channel;
    private final String stage;
    private final int matchDuration;
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties(JSONObject params) {
        // Reads plain keys such as feature and channel, and tags as one comma-separated string,
        // where Branch's referred link data uses "~"-prefixed keys and holds tags as an array.
        feature = params.optString("feature", null);
        alias = params.optString("alias", null);
        campaign = params.optString("campaign", null);
        channel = params.optString("channel", null);
        stage = params.optString("stage", null);
        matchDuration = params.optInt("duration");
        if (params.has("tags")) {
            tags.addAll(Arrays.asList(params.optString("tags").split(",")));
        }
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.startsWith("$")) {
                controlParams.put(key, params.optString(key));
            }
        }
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getFeature() {
        return feature;
    }

    public String getAlias() {
        return alias;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getChannel() {
        return channel;
    }

    public String getStage() {
        return stage;
    }

    public int getMatchDuration() {
        return matchDuration;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }
}
