/*
 * Plugin kinds, each paired with a config key string.
 */
package sdk.game.kit.bridge.type;

/**
 * 插件类型; name 是配置文件中插件配置的键
 */
public enum PluginType {
    GAME_PLUGIN_AD("ad"),
    GAME_PLUGIN_BRANCH("branch"),
    GAME_PLUGIN_FIREBASE("firebase"),
    GAME_PLUGIN_GAID("gaid"),
    GAME_PLUGIN_GAME_ANALYTICS("gameAnalytics"),
    GAME_PLUGIN_GOOGLE_PAY("googlePay"),
    GAME_PLUGIN_BRIDGE("bridge"),
    GAME_PLUGIN_AWS("aws");

    /**
     * This is not Enum.name(): for GAME_PLUGIN_GOOGLE_PAY the field holds googlePay, while name()
     * returns the constant's own name.
     */
    public final String name;

    PluginType(String name) {
        this.name = name;
    }
}
