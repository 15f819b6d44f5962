/*
 * Base lifecycle proxy whose hooks do nothing. The constructor registers each new instance with
 * ActivityProxyManager, so creating a subclass instance is enough to register it.
 */
package sdk.game.kit.core.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import lib.game.sdk.base.manager.ActivityProxyManager;

/**
 * 游戏界面生命周期的代理; 创建时即注册到 ActivityProxyManager, 由游戏界面转发生命周期
 */
public class ActivityProxy {

    /**
     * 游戏界面是否已启动过 (第一次 onStart 后为 true)
     */
    protected boolean isActivityStarted = false;

    public ActivityProxy() {
        ActivityProxyManager.getInstance().register(this);
    }

    public void onCreate(Activity activity, Bundle savedState) {
    }

    /**
     * Subclasses that override onStart must call super to keep isActivityStarted set; nothing ever
     * resets it to false.
     */
    public void onStart(Activity activity) {
        isActivityStarted = true;
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
