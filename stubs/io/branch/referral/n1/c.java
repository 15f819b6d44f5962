/*
 * Stand-in for the Branch SDK's integration validator (obfuscated n1.c): a debug check that only logs.
 */
package io.branch.referral.n1;

import android.app.Activity;
import android.util.Log;

import io.branch.referral.j;

public class c {

    /**
     * 记录集成情况: 实例与 Activity 的链接
     */
    public static void h(Activity activity) {
        Log.i("BranchSDK", "integration check: instance " + (j.Q0() != null ? "created" : "missing")
                + ", activity " + activity.getClass().getName() + ", link " + activity.getIntent().getData());
    }
}
