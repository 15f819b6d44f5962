/*
 * Counts app launches in SettingsStore; each call to start adds one to the stored count.
 */
package sdk.game.core.platform.tracker;

import sdk.game.kit.core.store.SettingsStore;

/**
 * 统计应用启动次数
 */
public class Tracker {

    private static final String KEY_LAUNCH_COUNT = "launch_count";

    private static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public void start() {
        SettingsStore.getInstance().put(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
    }

    public int getLaunchCount() {
        Object count = SettingsStore.getInstance().get(KEY_LAUNCH_COUNT);
        return count instanceof Integer ? (Integer) count : 0;
    }

    /**
     * 是否是安装后的第一次启动
     */
    public boolean isFirstLaunch() {
        // A count of 0 (start not yet called) or 1 counts as the first launch. After the second
        // start the count is 2, and this returns false.
        return getLaunchCount() <= 1;
    }
}
