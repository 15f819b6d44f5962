/*
 * Gson-mapped wrapper for a single Branch identity string.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

/**
 * Branch 身份信息
 */
public class BranchIdentityInfo {
    @SerializedName("identity")
    public String identity;
}
