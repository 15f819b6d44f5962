/*
 * Stand-in for the Branch SDK's last-attributed-touch request
 * (io.branch.referral.ServerRequestGetLATD): only its data listener is called.
 */
package io.branch.referral;

import org.json.JSONObject;

public class ServerRequestGetLATD {

    /**
     * 取得链接数据的结果
     */
    public interface BranchLastAttributedTouchDataListener {
        void onDataFetched(JSONObject data, BranchError error);
    }
}
