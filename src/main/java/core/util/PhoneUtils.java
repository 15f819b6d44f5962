package core.util;

import android.app.Application;

/**
 * 设备与应用信息
 */
public class PhoneUtils {

    /**
     * 当前进程名
     */
    public static String getProcessName() {
        return Application.getProcessName();
    }
}
