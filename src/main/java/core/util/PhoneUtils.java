/*
 * Static lookups of process, locale, device and package details. The version and signature readers
 * share getPackageInfo, which turns a missing package into null, so they return 0 or null instead
 * of throwing.
 */
package core.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.os.ConfigurationCompat;

import java.security.MessageDigest;

/**
 * 设备与应用信息
 */
public class PhoneUtils {

    /**
     * 当前进程名
     */
    public static String getProcessName() {
        // Application.getProcessName exists only from API 28.
        return Application.getProcessName();
    }

    /**
     * 当前系统默认的语言 (语言代码, 如 "en", "zh")
     */
    public static String getLanguage(Context context) {
        // Uses the first locale in the user's preference list, giving the language code without
        // the region.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
    }

    /**
     * 设备标识 (ANDROID_ID)
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 应用版本号; 读取失败为 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        // getLongVersionCode puts versionCodeMajor in the high 32 bits. The int cast keeps only
        // the low 32 bits, which hold the plain versionCode.
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    /**
     * 应用版本名称; 读取失败为 null
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null ? null : info.versionName;
    }

    /**
     * 应用签名证书的 SHA-1 值 (大写十六进制); 没有签名时为 null
     */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context) {
        // With GET_SIGNATURES, signatures lists the signing certificates, and only the first one
        // is hashed.
        PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two uppercase hex digits, and a negative byte prints as
                // unsigned, so -1 gives "FF". A 20-byte SHA-1 therefore yields 40 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 应用 ApplicationId (包名)
     */
    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    /**
     * 应用名称
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(info).toString();
    }

    /**
     * Looks up this app's own package; it returns null only when the name is not found.
     */
    private static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
