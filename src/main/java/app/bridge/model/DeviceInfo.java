/*
 * Collects device facts for a report. Field initializers set the Build values on every instance.
 * The constructor always fills the language and a LocaleInfo. Only when needDetail is true does it
 * add the device ID, country code, density, ROM, screen size, status bar height and notch
 * detection. The ROM and screen group and the notch check sit in separate try blocks, so a failure
 * in one leaves its remaining fields at their defaults without stopping the other.
 */
package app.bridge.model;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import sdk.game.kit.core.AppRuntime;
import core.display.notch.NotchHelper;
import core.util.DeviceUtils;
import core.util.DisplayUtils;
import core.util.PhoneUtils;
import core.util.RomUtils;
import core.util.ScreenUtils;

/**
 * 设备硬件的信息
 */
public class DeviceInfo
{
	/**
	 * Android系统的SDK版本号
	 */
	@SerializedName("androidSDKVersion")
	public int androidSDKVersion = Build.VERSION.SDK_INT;

	/**
	 * android系统版本号
	 */
	@SerializedName("sysVersion")
	public String sysVersion = Build.VERSION.RELEASE;

	/**
	 * 获取手机厂商
	 */
	@SerializedName("manufacturer")
	public String manufacturer = Build.MANUFACTURER;
	/**
	 * 获取手机型号
	 */
	@SerializedName("phoneModel")
	public String phoneModel = Build.MODEL;
	/**
	 * 获取默认Rom名称
	 */
	@SerializedName("rom")
	public String rom;

	/**
	 * 获取默认Rom版本
	 */
	@SerializedName("romVersion")
	public String romVersion;

	/**
	 * 获取设备唯一的标识
	 */
	@SerializedName("deviceId")
	public String deviceId;
	/**
	 * 获取国家编码
	 */
	@SerializedName("countryCode")
	public String countryCode;
	/**
	 * 获取显示分辨率的密度值
	 */
	@SerializedName("density")
	public float density;

	/**
	 * 获取当前系统默认的语言
	 */
	@SerializedName("lang")
	public String lang;

	@SerializedName("localeDisplay")
	public LocaleInfo localeDisplay;

	/**
	 * 获取屏幕宽度
	 */
	@SerializedName("screenWidth")
	public int screenWidth;
	/**
	 * 获取屏幕高度
	 */
	@SerializedName("screenHeight")
	public int screenHeight;

	/**
	 * 获取Statusbar高度
	 */
	@SerializedName("statusBarHeight")
	public int statusBarHeight;

	@SerializedName("isNotchScreen")
	public boolean isNotchScreen = false;

	/**
	 * With needDetail false, only lang, localeDisplay and the Build fields are set; the rest stay
	 * 0, false or null.
	 */
	public DeviceInfo(Context context, boolean needDetail)
	{
		//采集统一数据
		lang = PhoneUtils.getLanguage(context);

		localeDisplay = new LocaleInfo(context);
		//基础信息采集
		if (!needDetail)
		{
			return;
		}
		// These three steps are outside any try block, so an exception from them propagates out of
		// the constructor.
		deviceId = PhoneUtils.getDeviceId(context);
		countryCode = DeviceUtils.getCountryCode(context);
		density = context.getResources().getDisplayMetrics().density;
		//设备信息可能采集失败
		try
		{
			// The statements run in order. For example, if the screen width call throws,
			// screenHeight and statusBarHeight stay 0 while rom and romVersion keep their values.
			rom = RomUtils.getInstance().getRomName();
			romVersion = RomUtils.getInstance().getRomVersion();
			screenWidth = DisplayUtils.getScreenWidth(context);
			screenHeight = DisplayUtils.getScreenHeight(context);
			statusBarHeight = ScreenUtils.getStatusBarHeight(AppRuntime.host.getActivity());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// If the host has no activity, the resulting NullPointerException is caught here and
			// isNotchScreen stays false.
			isNotchScreen = NotchHelper.getInstance().isNotchScreen(AppRuntime.host.getActivity().getWindow());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
