/*
 * Gson fills the config fields from the settings JSON through AppSettings.getAppInfo. The Activity
 * and Context are not stored; they are read from AppSession on every call. Containers looks up the
 * ad container views on the current activity by resource id.
 */
package sdk.game.kit.core.host;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.gson.annotations.SerializedName;
import com.relax.puzzle.R;

import java.util.HashMap;

import sdk.game.kit.core.engine.EngineType;
import sdk.game.kit.core.plugin.PluginInfo;
import sdk.game.kit.core.session.AppSession;

/**
 * 宿主: 配置文件中的应用信息与插件配置, 当前 Activity 与上下文, 游戏界面的广告容器
 */
public class AppHost {

    @SerializedName("appId")
    private String appId;
    @SerializedName("debug")
    private boolean debug;
    @SerializedName("logEnabled")
    private boolean logEnabled;
    @SerializedName("overseas")
    private boolean overseas;
    /**
     * Stays Cocos when the JSON has no engineType key, because Gson keeps field initializers for a
     * class with a no-arg constructor.
     */
    @SerializedName("engineType")
    private EngineType engineType = EngineType.Cocos;
    @SerializedName("channel")
    private String channel;
    @SerializedName("channelDefault")
    private String channelDefault;
    @SerializedName("forceChannel")
    private boolean forceChannel;
    @SerializedName("hw")
    private boolean hw;
    @SerializedName("onlineServer")
    private boolean onlineServer;
    @SerializedName("debugChannelLog")
    private boolean debugChannelLog;
    @SerializedName("extraData")
    public Object extraData;
    /**
     * Stays an empty map when the JSON has no plugins key.
     */
    @SerializedName("plugins")
    private HashMap<String, PluginInfo> plugins = new HashMap<>();

    public String appId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isOverseas() {
        return overseas;
    }

    public EngineType getEngineType() {
        return engineType;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelDefault() {
        return channelDefault;
    }

    public boolean isForceChannel() {
        return forceChannel;
    }

    public boolean isHW() {
        return hw;
    }

    public boolean isOnlineServer() {
        return onlineServer;
    }

    public boolean isDebugChannelLog() {
        return debugChannelLog;
    }

    /**
     * 应用配置 (即宿主自身的配置值)
     */
    public AppHost getConfig() {
        // Returns this object itself rather than a copy.
        return this;
    }

    public HashMap<String, PluginInfo> getPlugins() {
        return plugins;
    }

    public Activity getActivity() {
        // Read from AppSession on each call rather than cached.
        return AppSession.getInstance().getActivity();
    }

    public Context getContext() {
        return AppSession.getInstance().getContext();
    }

    public Containers containers() {
        // Captures the activity that is current at this call, so fetch a new Containers after the
        // activity changes.
        return new Containers(getActivity());
    }

    /**
     * 游戏界面上的广告容器; 当前界面没有时为 null
     */
    public static class Containers {
        private final Activity activity;

        Containers(Activity activity) {
            this.activity = activity;
        }

        private ViewGroup find(int id) {
            // With no activity the result is null, and the same happens for an id that is not
            // among the activity's views.
            return activity == null ? null : activity.findViewById(id);
        }

        public ViewGroup bannerContainer() {
            return find(R.id.banner_container);
        }

        public ViewGroup splashContainer() {
            return find(R.id.splash_container);
        }

        public ViewGroup dialogContainer() {
            return find(R.id.dialog_container);
        }

        public ViewGroup closeContainer() {
            return find(R.id.close_container);
        }
    }
}
