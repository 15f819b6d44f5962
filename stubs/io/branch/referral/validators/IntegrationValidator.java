/*
 * Stand-in for the Branch SDK's integration validator
 * (io.branch.referral.validators.IntegrationValidator): a debug check that only logs.
 */
package io.branch.referral.validators;

import android.app.Activity;
import android.util.Log;

import io.branch.referral.Branch;

public class IntegrationValidator {

    /**
     * 记录集成情况: 实例与 Activity 的链接
     */
    public static void validate(Activity activity) {
        Log.i("BranchSDK", "integration check: instance " + (Branch.getInstance() != null ? "created" : "missing")
                + ", activity " + activity.getClass().getName() + ", link " + activity.getIntent().getData());
    }
}
