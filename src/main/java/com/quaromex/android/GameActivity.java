/*
 * Hosts the game layout and stores its banner and dialog containers in the ad view cache under
 * fixed keys. Each lifecycle callback runs the superclass first and then relays the same event and
 * arguments to ActivityProxyManager.
 */
package com.quaromex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.relax.puzzle.R;

import app.sdk.flutter.ad.cache.AdViewCache;
import lib.game.sdk.base.manager.ActivityProxyManager;

/**
 * 游戏界面: 承载引擎视图与广告容器, 并把生命周期转发给所有 ActivityProxy
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // The containers are stored before the proxies' onCreate runs, so proxies can already look
        // them up by "banner" and "dialog".
        AdViewCache.instance().put("banner", findViewById(R.id.banner_container));
        AdViewCache.instance().put("dialog", findViewById(R.id.dialog_container));
        ActivityProxyManager.getInstance().onCreate(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityProxyManager.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityProxyManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityProxyManager.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityProxyManager.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityProxyManager.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced so that later getIntent calls, including those from
        // proxies, return the new intent instead of the launch intent.
        setIntent(intent);
        ActivityProxyManager.getInstance().onNewIntent(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result goes to every proxy, and each proxy must check requestCode itself.
        ActivityProxyManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
