/*
 * Stand-in for the Branch SDK's event (io.branch.referral.util.BranchEvent): Branch sends events
 * to its servers; this stand-in writes the event and its data to the log.
 */
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {

    private final String name;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String name) {
        this.name = name;
    }

    /**
     * 添加自定义数据
     */
    public BranchEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    /**
     * 上报事件
     */
    public void logEvent(Context context) {
        Log.i("BranchSDK", "event " + name + " " + new JSONObject(customData));
    }
}
