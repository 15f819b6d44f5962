/*
 * Robolectric tests of SystemReportInfo, which is built from the Application context and a detail
 * flag. With detail on and a game screen open, the report serialised by Gson carries config,
 * device, system, extra-data and plugin sections filled from the device. With detail off, only the
 * host and language fields are set. With detail on but no game screen opened, the device fields
 * read before the status bar are filled, and the status-bar and notch fields stay at their
 * defaults.
 */
package app.bridge.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import sdk.game.kit.GameHarness;
import sdk.game.kit.core.session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SystemReportInfoTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    @Test
    public void reportIsFilledFromTheDevice() {
        new GameHarness().open();
        Context context = AppSession.getInstance().getContext();
        // Fixes ANDROID_ID so the report's deviceId can be compared exactly.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Gives the package a signature, which the report must show as 40 uppercase hex digits.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[]{new Signature("30820102")};

        // Round-trips the report through Gson so the checks use the serialized field names.
        JsonObject report = JsonParser.parseString(new Gson().toJson(new SystemReportInfo(context, true))).getAsJsonObject();

        JsonObject config = report.getAsJsonObject("configInfo");
        assertEquals("google", config.get("channel").getAsString());
        assertTrue(config.get("isOnlineServer").getAsBoolean());
        assertTrue(config.get("logEnable").getAsBoolean());
        assertEquals("com.relax.puzzle", config.get("applicationId").getAsString());
        assertEquals("Relax Puzzle", config.get("applicationName").getAsString());
        assertEquals(1, config.get("versionCode").getAsInt());
        assertEquals("1.0.0", config.get("versionName").getAsString());
        assertTrue(config.get("signature").getAsString().matches("[0-9A-F]{40}"));
        assertEquals("", config.get("buildAppTime").getAsString());

        JsonObject device = report.getAsJsonObject("deviceInfo");
        assertEquals("a1b2c3d4", device.get("deviceId").getAsString());
        assertEquals("en", device.get("lang").getAsString());
        assertEquals("US", device.get("countryCode").getAsString());
        assertEquals("Android", device.get("rom").getAsString());
        // Width must match the display metrics, while height and status-bar height only need to be
        // positive.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, device.get("screenWidth").getAsInt());
        assertTrue(device.get("screenHeight").getAsInt() > 0);
        assertTrue(device.get("statusBarHeight").getAsInt() > 0);
        assertFalse(device.get("isNotchScreen").getAsBoolean());
        JsonObject locale = device.getAsJsonObject("localeDisplay");
        assertEquals("en-US", locale.get("langTag").getAsString());
        // ISO3Country is the three-letter form of the country code.
        assertEquals("USA", locale.get("ISO3Country").getAsString());

        JsonObject system = report.getAsJsonObject("systemInfo");
        assertEquals(TimeZone.getDefault().getID(), system.get("sysTimeZoneId").getAsString());
        assertNotNull(system.getAsJsonObject("memoryInfo").get("availMem"));
        assertTrue(report.has("extraData"));
        // plugins must serialize as the session's plugin keys, in the same order as the map.
        assertArrayEquals(AppSession.getInstance().getPlugins().keySet().toArray(),
                new Gson().fromJson(report.get("plugins"), String[].class));
    }

    @Test
    public void reportWithoutDetailKeepsOnlyTheHostAndLanguageFields() {
        // Unlike the first test, this one opens no harness.
        Context context = AppSession.getInstance().getContext();
        SystemReportInfo report = new SystemReportInfo(context, false);

        assertEquals("google", report.configInfo.channel);
        // Fields that depend on detail stay at Java defaults: null for objects and zero for
        // numbers.
        assertNull(report.configInfo.applicationId);
        assertEquals(0, report.configInfo.versionCode);
        assertEquals("en", report.deviceInfo.lang);
        assertEquals("en", report.deviceInfo.localeDisplay.lang);
        assertNull(report.deviceInfo.deviceId);
        assertEquals(0, report.deviceInfo.screenWidth);
        assertNull(report.systemInfo.memoryInfo);
        assertNull(report.systemInfo.sysTimeZoneId);
    }

    @Test
    public void detailWithoutGameScreenKeepsWhatWasReadBeforeTheStatusBar() {
        Context context = AppSession.getInstance().getContext();
        DeviceInfo device = new SystemReportInfo(context, true).deviceInfo;

        assertEquals("Android", device.rom);
        assertTrue(device.screenWidth > 0);
        // With no game screen, the status-bar height stays 0 and no notch is reported.
        assertEquals(0, device.statusBarHeight);
        assertFalse(device.isNotchScreen);
    }
}
