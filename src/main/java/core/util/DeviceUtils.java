package core.util;

import android.app.Activity;

/**
 * 设备相关的取值
 */
public class DeviceUtils {

    /**
     * 按设备类型区分的远程配置键后缀: 最小宽度 600dp 及以上为 "pad", 其余为 "phone"
     */
    public static String getKeySuffix(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "pad" : "phone";
    }
}
