/*
 * Turns a Branch initialization result into a JSON-friendly object that holds either an error code
 * and message or the link data, as a JSON string with optional link properties. One constructor
 * takes the start-of-app shape (universal object plus link properties), and the other takes the
 * new-intent shape (a raw JSONObject), matching the two success callbacks of BranchInitListener.
 * In both constructors the error takes precedence.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

/**
 * Branch 短链的数据
 */
public class BranchLinkResult {
    @SerializedName("jsonObjectStr")
    public String jsonObjectStr;
    @SerializedName("error")
    public BranchErrorInfo error;
    @SerializedName("linkProperties")
    public BranchLinkProperties linkProperties;

    /**
     * 在应用启动时 链接 数据
     *
     * @param branchUniversalObject  {@link io.branch.indexing.BranchUniversalObject}
     * @param linkProperties         {@link io.branch.referral.util.LinkProperties}
     * @param error                  {@link io.branch.referral.BranchError}
     */
    public BranchLinkResult(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error) {
        // When the error is non-null, jsonObjectStr and linkProperties stay null even if link data
        // was passed as well.
        if (error != null)
        {
            this.error = new BranchErrorInfo(error.getErrorCode(), error.getMessage());
        }
        else
        {
            // convertToJson is called twice; the first call only guards against a null result
            // before toString is called.
            if (branchUniversalObject != null && branchUniversalObject.convertToJson() != null)
            {
                this.jsonObjectStr = branchUniversalObject.convertToJson().toString();
            }

            // Null link properties leave the field null in the serialized output.
            if (linkProperties != null)
            {
                this.linkProperties = new BranchLinkProperties(linkProperties);
            }
        }
    }

    /**
     * 通过新的 Intent 打开的链接数据
     *
     * @param jsonObject 链接数据
     * @param error      {@link io.branch.referral.BranchError}
     */
    public BranchLinkResult(JSONObject jsonObject, BranchError error) {
        // When both arguments are null, every field stays null, so the result carries neither data
        // nor an error.
        if (error != null)
        {
            this.error = new BranchErrorInfo(error.getErrorCode(), error.getMessage());
        }
        else if (jsonObject != null)
        {
            this.jsonObjectStr = jsonObject.toString();
        }
    }
}
