package sdk.game.kit.ext.branch.model;

import com.google.gson.annotations.SerializedName;

/**
 * initBranchSDKDelay 的参数: 可选的 Branch key
 */
public class BranchConfig {

    /**
     * A missing "key" member leaves key null.
     */
    @SerializedName("key")
    public String key;
}
