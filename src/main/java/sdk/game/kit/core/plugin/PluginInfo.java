/*
 * One plugin's entry from the config file, filled by Gson: an enabled flag plus its appId and
 * secretKey.
 */
package sdk.game.kit.core.plugin;

import com.google.gson.annotations.SerializedName;

/**
 * 配置文件中一个插件的配置
 */
public class PluginInfo {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("appId")
    public String appId;

    @SerializedName("secretKey")
    public String secretKey;
}
