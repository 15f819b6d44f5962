/*
 * Status bar height, read from the framework dimen resource status_bar_height, or 0 when no such
 * id is found.
 */
package core.util;

import android.content.Context;

/**
 * 屏幕相关
 */
public class ScreenUtils {

    /**
     * 状态栏高度 (像素), 取系统资源 status_bar_height; 没有该资源时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
