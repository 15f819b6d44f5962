/*
 * Static handlers behind the Firebase bridge calls: notification permission check and request,
 * remote config fetch, analytics events, Crashlytics logging and exception recording, and dynamic
 * link lookup. Most parse the JSON parameters with Gson or ParamUtils, call a Firebase API with
 * the activity or context from AppSession, and reply through NativeBridge.nativeCallGame.
 * logAnalyticsEvent replies only when parsing yields null, and logCrashlytics and recordException
 * take no callback at all. The only shared state is deepLink.
 */
package app.firebase.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;

import java.util.HashMap;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.util.ParamUtils;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;
import app.remoteconfig.listener.RemoteConfigListener;
import app.firebase.model.AnalyticsEvent;
import app.firebase.model.RemoteConfigData;

/**
 * Lint's missing-permission check is suppressed for every method in the class.
 */
@SuppressLint("MissingPermission")
public final class FirebaseHelper {

    /**
     * Last deep link found by getDynamicLink; it starts empty and is overwritten only when a link
     * is present, never cleared.
     */
    private static String deepLink = "";

    public static void checkNotificationPermission(String paramsJson, String callbackId, GameCallback callback) {
        // Below Android 13 (TIRAMISU) POST_NOTIFICATIONS is not a runtime permission, so it counts
        // as granted; from 13 on, the real grant state is read. The reply is success() or
        // failure(), with no data.
        boolean pmResult = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(AppSession.getInstance().getContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        NativeBridge.bridge.nativeCallGame(callback, callbackId, pmResult ? ResultJson.success() : ResultJson.failure());
    }

    /**
     * 获取 Firebase remote config
     *
     * @param paramsJson 请求json参数
     * @param callbackId callback id
     * @param callback   回调
     */
    public static final void fetchRemoteConfig(String paramsJson, String callbackId, GameCallback callback) {
        // Gson returns null for a null or empty paramsJson, and that case is answered with
        // invalidParams(); otherwise omitted fields keep RemoteConfigData's defaults.
        RemoteConfigData config = new Gson().fromJson(paramsJson, RemoteConfigData.class);
        if (config == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.invalidParams());
            return;
        }
        // Both outcomes are forwarded unchanged: the filtered config map as success data, or the
        // helper's code and message as an error result.
        RemoteConfigHelper.fetchRemoteConfig(AppSession.getInstance().getActivity(), config, new RemoteConfigListener() {

            @Override
            public void onSuccess(HashMap<String, String> config) {
                NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.successWithData(config));
            }

            @Override
            public void onError(int code, String msg) {
                NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.error(code, msg));
            }

        });
    }

    /**
     * 记录事件
     *
     * @param paramsJson 请求json参数
     * @param callbackId callback id
     * @param callback   回调
     */
    public static final void logAnalyticsEvent(String paramsJson, String callbackId, GameCallback callback) {
        // A null parse result gets invalidParams(); a logged event sends no reply to the game.
        AnalyticsEvent event = new Gson().fromJson(paramsJson, AnalyticsEvent.class);
        if (event == null) {
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.invalidParams());
            return;
        }
        // eventParams is converted to the Bundle that logEvent takes, and the event name is passed
        // through as is.
        Bundle params = ParamUtils.toBundle(event.eventParams, false);
        FirebaseAnalytics.getInstance(AppSession.getInstance().getContext()).logEvent(event.event, params);
    }

    /**
     * Any Exception thrown by Crashlytics itself is swallowed, so it does not reach the caller.
     */
    public static final void recordException(Exception e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ignore) {
        }
    }

    /**
     * 获取 Firebase deep link
     *
     * @param paramsJson 请求json参数
     * @param callbackId callback id
     * @param callback   回调
     */
    public static final void getDynamicLink(String paramsJson, String callbackId, GameCallback callback) {
        // Dynamic links need Google Play services; without them the game gets notSupported() and
        // no Firebase call is made.
        final Activity activity = AppSession.getInstance().getActivity();
        final GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        boolean checkResult = api.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;

        if (!checkResult) {
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.notSupported());
            return;
        }

        // The link is read from the current activity's intent. The listeners are bound to that
        // activity, so they are removed if it stops before the task ends.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, data -> {
                    // A null result (no dynamic link) and a result without a link both give
                    // success() with no data; only an actual link gives {"deepLink": link}.
                    if (data == null) {
                        NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.success());
                    } else {
                        // Get deep link from result (may be null if no link is found)
                        if (data.getLink() != null) {
                            deepLink = data.getLink().toString();
                            HashMap<String, Object> returnData = new HashMap<>();
                            returnData.put("deepLink", deepLink);
                            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.successWithData(returnData));
                        } else {
                            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.success());
                        }
                    }
                })
                .addOnFailureListener(activity, e -> NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.failure()));
    }

    public static void requestNotificationPermission(String paramsJson, String callbackId, GameCallback callback) {
        // Same permission test as checkNotificationPermission; when it passes, success() is sent
        // and the user is not prompted.
        boolean pmResult = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(AppSession.getInstance().getContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        if (pmResult) {
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.success());
            return;
        }
        // Otherwise the permission helper asks the user, and the outcome arrives as the data of a
        // success result, not as a failure result.
        AppSession.getInstance().getPermissionHelper().requestPermission(AppSession.getInstance().getActivity(), Manifest.permission.POST_NOTIFICATIONS, granted -> NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.successWithData(granted)));
    }

    public static final void logCrashlytics(String log) {
        // Null and empty strings are skipped, so Crashlytics only receives non-empty log lines.
        if (log != null && !TextUtils.isEmpty(log)) {
            FirebaseCrashlytics.getInstance().log(log);
        }
    }

    public static final void logException(String paramsJson, String callbackId, GameCallback callback) {
        try {
            // Any failure here, such as a non-string "exception" value, goes to recordException;
            // no result is sent to the game on either path.
            HashMap<String, Object> params = ParamUtils.parseParams(paramsJson, callbackId, callback);
            if (params == null) {
                return;
            }
            // The "exception" value is added to Crashlytics as a log line, not recorded as an
            // exception.
            logCrashlytics((String) params.get("exception"));
        } catch (Exception e) {
            recordException(e);
        }
    }

}
