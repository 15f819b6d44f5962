/*
 * Stand-in for the Branch SDK's request holder (obfuscated t0): only its data listener is called.
 */
package io.branch.referral;

import org.json.JSONObject;

public class t0 {

    /**
     * 取得链接数据的结果
     */
    public interface a {
        void onDataFetched(JSONObject data, BranchError error);
    }
}
