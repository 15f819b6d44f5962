/*
 * Shows a splash layout over the activity's content and removes it on request. onStart must run
 * before hideSplashView, because hideSplashView only removes the view that onStart stored in
 * splashContainer.
 */
package com.welbedor.android;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import sdk.game.kit.core.session.AppSession;
import sdk.game.kit.core.AppRuntime;
import app.bridge.base.AbstractSplashBridge;

public class SplashActivity extends AbstractSplashBridge {

    private ViewGroup splashContainer;

    @Override
    public void onStart(Activity activity) {
        // Returns early when the inherited flag is set, so a second start does not inflate a
        // second splash.
        if (isActivityStarted) {
            return;
        }
        super.onStart(activity);
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // attachToRoot is false, so contentView only supplies the layout params and the next line
        // does the attaching.
        splashContainer = (ViewGroup) layoutInflater.inflate(com.welbedor.android.entry.R.layout.layout_splash, contentView, false);
        contentView.addView(splashContainer);
    }

    @Override
    public void hideSplashView() {
        if (splashContainer != null) {
            ViewGroup contentView = AppSession.getInstance().getActivity().findViewById(android.R.id.content);
            contentView.removeView(splashContainer);
            // Clearing the field makes a repeated hide skip the removal, while the log line below
            // still runs on every call.
            splashContainer = null;
        }
        AppRuntime.logger.log("==========hideSplashView==========>");
    }
}
