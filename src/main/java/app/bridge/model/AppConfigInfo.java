/*
 * Snapshot of the app's configuration, filled in the constructor from the runtime host and, when
 * isLocal is true, from the package itself. The host flags for hardware, server, channel and
 * logging are read every time. The version, signature, IDs, name and build time are read only for
 * local use; otherwise they stay 0 or null.
 */
package app.bridge.model;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;

import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.host.AppHost;
import core.util.PhoneUtils;

/**
 * 应用配置
 */
public class AppConfigInfo
{
	@SerializedName("isHW")
	public boolean isHW;
	/**
	 * 渠道
	 */
	@SerializedName("channel")
	public String channel;
	@SerializedName("channelDefault")
	public String channelDefault;
	/**
	 * 是否强制使用渠道
	 */
	@SerializedName("forceChannel")
	public boolean forceChannel;
	/**
	 *  是否为线上服务器
	 */
	@SerializedName("isOnlineServer")
	public boolean isOnlineServer;

	/**
	 * 应用 ApplicationId
	 */
	@SerializedName("applicationId")
	public String applicationId;

	/**
	 * 应用名称
	 */
	@SerializedName("applicationName")
	public String applicationName;

	/**
	 * 应用版本号
	 */
	@SerializedName("versionCode")
	public int versionCode;
	/**
	 * 应用版本名称
	 */
	@SerializedName("versionName")
	public String versionName;

	/**
	 * 应用包名的签名值
	 */
	@SerializedName("signature")
	public String signature;
	/**
	 * 是否开启日志
	 */
	@SerializedName("logEnable")
	public boolean logEnable;

	/**
	 * 应用构建时间
	 */
	@SerializedName("buildAppTime")
	public String buildAppTime;

	/**
	 * 是否输出渠道调试日志
	 */
	@SerializedName("debugChannelLog")
	public boolean debugChannelLog;

	/**
	 * AppRuntime.host must be set before construction, because it is dereferenced without a null
	 * check.
	 */
	public AppConfigInfo(Context context, boolean isLocal)
	{
		AppHost appHost = AppRuntime.host;
		isHW = appHost.isHW();
		isOnlineServer = appHost.isOnlineServer();

		debugChannelLog = appHost.isDebugChannelLog();
		channel = appHost.getChannel();
		channelDefault = appHost.getChannelDefault();
		forceChannel = appHost.isForceChannel();
		logEnable = appHost.isLogEnabled();

		// Non-local instances stop here, so versionCode stays 0 and the package-derived strings
		// stay null.
		if (!isLocal)
		{
			return;
		}

		versionCode = PhoneUtils.getVersionCode(context);
		versionName = PhoneUtils.getVersionName(context);

		signature = PhoneUtils.getSignature(context);
		applicationId = PhoneUtils.getApplicationId(context);
		applicationName = PhoneUtils.getApplicationName(context);

		try
		{
			// Reads BUILD_APP_TIME from the application meta-data. If the meta-data is absent
			// (metaData null) or the lookup throws, the field is set to an empty string, but a
			// bundle that exists without the key gives null.
			buildAppTime = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("BUILD_APP_TIME");
		}
		catch (Exception ignore)
		{
			buildAppTime = "";
		}
	}
}
