/*
 * Code and message pair built from a Branch error so that it can be serialized as JSON.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

/**
 * Branch 错误信息
 */
public class BranchErrorInfo {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;

    public BranchErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
