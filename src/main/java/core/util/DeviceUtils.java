/*
 * Values derived from the device: a country code taken from the SIM or from the first configured
 * locale, and a phone or pad suffix chosen from the smallest screen width.
 */
package core.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * 设备相关的取值
 */
public class DeviceUtils {

    /**
     * 国家编码 (ISO 3166 两位, 大写): 先取 SIM 卡的国家, 没有时取系统语言设置的地区
     */
    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        // An empty SIM country, or no telephony service at all, falls through to the region of the
        // first locale.
        if (TextUtils.isEmpty(country)) {
            country = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getCountry();
        }
        // The SIM country comes back in lower case, so "us" becomes "US".
        return country.toUpperCase(Locale.ROOT);
    }

    /**
     * 按设备类型区分的远程配置键后缀: 最小宽度 600dp 及以上为 "pad", 其余为 "phone"
     */
    public static String getKeySuffix(Activity activity) {
        // For example, 411dp gives "phone" and 800dp gives "pad"; a width of exactly 600 counts as
        // pad.
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "pad" : "phone";
    }
}
