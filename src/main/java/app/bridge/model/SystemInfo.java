/*
 * Captures uptime for a report and, when detailed is true, also memory and the default time zone.
 */
package app.bridge.model;

import android.content.Context;
import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import core.memory.MemoryInfo;

/**
 * 系统内存等信息
 */
public class SystemInfo {
    /**
     * 系统启动后经过的秒数，包括深度睡眠时间
     */
    @SerializedName("systemRuntime")
    public long systemRuntime;

    /**
     * 获取系统时区的名称信息
     */
    @SerializedName("sysTimeZoneName")
    public String sysTimeZoneName;

    /**
     * 获取系统时区的ID值
     */
    @SerializedName("sysTimeZoneId")
    public String sysTimeZoneId;

    /**
     * 获取系统内存情况
     */
    @SerializedName("memoryInfo")
    public MemoryInfo memoryInfo;

    public SystemInfo(Context context, boolean detailed) {
        // elapsedRealtime counts milliseconds since boot, including deep sleep. Integer division
        // truncates, so 90500 ms becomes 90 seconds.
        systemRuntime = SystemClock.elapsedRealtime() / 1000;

        // Non-detailed instances leave memoryInfo and both time zone strings null.
        if (!detailed) {
            return;
        }

        memoryInfo = MemoryInfo.get(context);

        try {
            TimeZone defTimeZone = TimeZone.getDefault();
            // Uses the short standard-time name, so daylight saving time is not reflected even
            // while it is in effect.
            sysTimeZoneName = defTimeZone.getDisplayName(false, TimeZone.SHORT);
            sysTimeZoneId = defTimeZone.getID();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
