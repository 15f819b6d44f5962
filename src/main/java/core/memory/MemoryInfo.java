/*
 * Gson-serializable copy of ActivityManager.MemoryInfo. get queries the activity service once and
 * copies the three byte values and the low-memory flag into a new object.
 */
package core.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * 系统内存情况 (字节)
 */
public class MemoryInfo {
    /**
     * 总内存
     */
    @SerializedName("totalMem")
    public long totalMem;
    /**
     * 可用内存
     */
    @SerializedName("availMem")
    public long availMem;
    /**
     * 低内存阈值
     */
    @SerializedName("threshold")
    public long threshold;
    /**
     * 系统是否处于低内存状态
     */
    @SerializedName("lowMemory")
    public boolean lowMemory;

    public static MemoryInfo get(Context context) {
        // The system fills this passed-in object rather than returning a new one.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // The copy keeps the framework type out of the JSON, and the field names match the
        // serialized keys.
        MemoryInfo memoryInfo = new MemoryInfo();
        memoryInfo.totalMem = info.totalMem;
        memoryInfo.availMem = info.availMem;
        memoryInfo.threshold = info.threshold;
        memoryInfo.lowMemory = info.lowMemory;
        return memoryInfo;
    }
}
