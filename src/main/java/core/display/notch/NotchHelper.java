/*
 * Eager singleton that reports a notch when the window's root insets carry a display cutout.
 */
package core.display.notch;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

/**
 * 刘海屏 (挖孔屏) 判断
 */
public class NotchHelper {

    private static final NotchHelper instance = new NotchHelper();

    public static NotchHelper getInstance() {
        return instance;
    }

    /**
     * Android P 起由窗口的 DisplayCutout 判断; 更低版本没有统一接口, 视为非刘海屏
     */
    public boolean isNotchScreen(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // The root insets are null until the decor view is attached, so a call made that early
        // reports no notch.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
