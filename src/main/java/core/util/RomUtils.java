/*
 * Lazily built singleton. On first use it probes vendor system properties in table order and keeps
 * the first non-empty one as the ROM name and version. When none match, it keeps stock "Android"
 * with Build.DISPLAY. The result is fixed for the life of the process.
 */
package core.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 厂商 Rom 的名称与版本, 由系统属性判断; 都不匹配时为原生 "Android" 与 Build.DISPLAY
 */
public class RomUtils {

    /**
     * Rom 名称与记录其版本的系统属性
     */
    private static final String[][] ROMS = {
            {"MIUI", "ro.miui.ui.version.name"},
            {"EMUI", "ro.build.version.emui"},
            {"ColorOS", "ro.build.version.opporom"},
            {"FuntouchOS", "ro.vivo.os.version"},
            {"SmartisanOS", "ro.smartisan.version"},
    };

    /**
     * Marked volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile RomUtils instance;

    private String romName = "Android";
    private String romVersion = Build.DISPLAY;

    private RomUtils() {
        // Order matters: the first row with a value wins, and the loop stops there.
        for (String[] rom : ROMS) {
            String version = getSystemProperty(rom[1]);
            // isEmpty covers both the null from a failed lookup and the empty string returned for
            // an unset property.
            if (!TextUtils.isEmpty(version)) {
                romName = rom[0];
                romVersion = version;
                break;
            }
        }
    }

    public static RomUtils getInstance() {
        if (instance == null) {
            synchronized (RomUtils.class) {
                if (instance == null) {
                    instance = new RomUtils();
                }
            }
        }
        return instance;
    }

    public String getRomName() {
        return romName;
    }

    public String getRomVersion() {
        return romVersion;
    }

    private static String getSystemProperty(String key) {
        try {
            // android.os.SystemProperties is not part of the public SDK, so it is reached by
            // reflection; any failure counts as an absent property.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
