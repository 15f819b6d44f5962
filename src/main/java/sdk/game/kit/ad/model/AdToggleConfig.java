/*
 * Gson-mapped splash-ad switch; when the enabled key is missing, the flag stays false.
 */
package sdk.game.kit.ad.model;

import com.google.gson.annotations.SerializedName;

/**
 * 开屏广告开关 (splashADToggle 的参数)
 */
public class AdToggleConfig {

    @SerializedName("enabled")
    public boolean enabled;
}
