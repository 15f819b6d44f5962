/*
 * Bridges game-side calls to Firebase services. Each bridge method takes a JSON string, a callback
 * method name and a GameCallback, and most pass all three on unchanged to FirebaseHelper or
 * FcmHelper. initEngine must run before registerFCMListener can do anything, because it creates
 * the push receiver. Script exceptions and custom performance traces are handled here instead,
 * with their work posted to AppRuntime.executor. A trace opened by firebaseTraceStart stays in
 * traceMap under its trimmed name until firebaseTraceEnd adds its metrics, stops it and removes
 * it, and replies reach the game through NativeBridge.bridge.nativeCallGame.
 */
package com.xl;

import android.app.Application;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import app.firebase.bridge.FcmBridge;
import app.firebase.bridge.FirebaseBridge;
import app.firebase.service.FcmHelper;
import app.firebase.service.FirebaseHelper;
import app.fcm.push.PushReceiver;
import app.firebase.model.CrashInfo;
import app.firebase.model.TraceData;

public class FirebasePlugin extends PluginBase implements FirebaseBridge, FcmBridge {

    /**
     * Assigned only in initEngine, so it is null until the plugin engine has been initialized.
     */
    private PushReceiver mPushReceiver;
    /**
     * 进行中的自定义追踪，按名称索引
     */
    private Map<String, Trace> traceMap = new HashMap<>();

    @Override
    @ApiMethod
    public void checkPostNotificationPermission(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // The JSON is handed on unparsed, and FirebaseHelper decides what reply, if any, reaches
        // the callback.
        FirebaseHelper.checkNotificationPermission(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void fetchFirebaseRemoteConfig(String json, String callbackMethod, GameCallback nativeCallbacks) {
        FirebaseHelper.fetchRemoteConfig(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void firebaseExceptionLog(String json, String callbackMethod, GameCallback nativeCallbacks) {
        FirebaseHelper.logException(json, callbackMethod, nativeCallbacks);
    }

    /**
     * Runs the base initialization first, then creates the push receiver and logs the plugin name
     * taken from PluginType.
     */
    @Override
    public void initEngine(Application application) {
        super.initEngine(application);
        // A second initEngine call replaces the receiver, and any callback registered on the old
        // one is no longer reachable through this field.
        mPushReceiver = new PushReceiver();
        String pluginName = PluginType.GAME_PLUGIN_FIREBASE.name;
        AppRuntime.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", pluginName));
    }

    @Override
    @ApiMethod
    public void obtainFCMToken(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // Token retrieval and its reply are left entirely to FcmHelper.
        FcmHelper.getFcmToken(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void obtainFirebaseDeepLink(String json, String callbackMethod, GameCallback nativeCallbacks) {
        FirebaseHelper.getDynamicLink(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void registerFCMListener(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // Before initEngine the receiver is null, and the call returns without sending any reply
        // to the game.
        if (mPushReceiver != null) {
            // No reply is sent here even on success; the receiver only keeps the callback method
            // and GameCallback.
            mPushReceiver.setCallback(callbackMethod, nativeCallbacks);
        }
    }

    @Override
    @ApiMethod
    public void requestPostNotificationPermission(String json, String callbackMethod, GameCallback nativeCallbacks) {
        FirebaseHelper.requestNotificationPermission(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void sendFirebaseLog(String json, String callbackMethod, GameCallback nativeCallbacks) {
        FirebaseHelper.logAnalyticsEvent(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void subscribeFCMTopic(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // Topic subscribe and unsubscribe both read their parameters from the raw JSON inside
        // FcmHelper.
        FcmHelper.subscribeTopic(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void unsubscribeFCMTopic(String json, String callbackMethod, GameCallback nativeCallbacks) {
        FcmHelper.unsubscribeTopic(json, callbackMethod, nativeCallbacks);
    }

    @Override
    @ApiMethod
    public void catchCocosException(final String json, final String callbackMethod, final GameCallback nativeCallbacks) {
        // 上报 cocos 层传来的异常
        try {
            // Parsing and reporting happen on the executor so the calling thread returns at once.
            // The catch below only sees failures to submit the task; a parse error inside the task
            // is recorded by the task's own catch.
            AppRuntime.executor.execute(() -> {
                try {
                    CrashInfo crashInfo = new Gson().fromJson(json, CrashInfo.class);
                    // A null or non-object JSON gives a null model and a NullPointerException on
                    // this line. The stack is only logged, and the recorded exception carries just
                    // the message.
                    FirebaseHelper.logCrashlytics(crashInfo.reason + " s=>" + crashInfo.stack);
                    FirebaseHelper.recordException(new Exception(crashInfo.reason));
                } catch (Exception e) {
                    // Parse failures and null-model errors end up here, so the game gets no reply
                    // from this call in any case.
                    FirebaseHelper.recordException(e);
                }
            });
        } catch (Exception e) {
            FirebaseHelper.recordException(e);
        }
    }

    /**
     * Returns at once. startTrace runs later on AppRuntime.executor and replies through the
     * callback. An exception thrown inside the task is only passed to
     * FirebaseHelper.recordException, and the game then receives no reply for that call.
     */
    @Override
    @ApiMethod
    public void firebaseTraceStart(String json, String callbackMethod, GameCallback nativeCallbacks) {
        try {
            AppRuntime.executor.execute(() -> {
                try {
                    startTrace(json, nativeCallbacks, callbackMethod);
                } catch (Exception e) {
                    FirebaseHelper.recordException(e);
                }
            });
        } catch (Exception e) {
            FirebaseHelper.recordException(e);
        }
    }

    /**
     * Same dispatch as firebaseTraceStart, but it runs stopTrace. Because both go through the
     * executor, a start and an end for the same name are applied in whatever order that executor
     * runs them.
     */
    @Override
    @ApiMethod
    public void firebaseTraceEnd(String json, String callbackMethod, GameCallback nativeCallbacks) {
        try {
            AppRuntime.executor.execute(() -> {
                try {
                    stopTrace(json, nativeCallbacks, callbackMethod);
                } catch (Exception e) {
                    FirebaseHelper.recordException(e);
                }
            });
        } catch (Exception e) {
            FirebaseHelper.recordException(e);
        }
    }

    /**
     * Ends a trace opened by startTrace. For example, the name " level_1 " is trimmed to "level_1"
     * and looked up in traceMap. If it is found, metrics such as {"coins":5} add 5 to that counter
     * through incrementMetric, and the trace is then stopped and removed.
     */
    private void stopTrace(String json, GameCallback nativeCallbacks, String callbackMethod) {
        TraceData traceData = new Gson().fromJson(json, TraceData.class);
        // A null model (from empty JSON) and a missing or empty name both get invalidParams before
        // the map is touched.
        if (traceData == null || TextUtils.isEmpty(traceData.name)) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }
        if (traceMap == null) {
            return;
        }
        // 自定义追踪代码必须为非空字符串，没有前导或尾随空格，不超过 100 个字符，并且没有前导下划线 (_) 字符
        String tagName = traceData.name.trim();
        // Checks run on the trimmed name, so surrounding spaces are accepted. A name starting with
        // "_" or longer than 100 characters is rejected.
        if (tagName.startsWith("_") || tagName.length() > 100) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failure("自定义代码跟踪记录的名称必须符合以下要求：没有前导空格或尾随空格、没有前导下划线 (_) 字符，长度上限为 100 个字符。"));
            return;
        }
        // A name that was never started, or has already been stopped, is not in the map, and the
        // failure message includes it.
        Trace trace = traceMap.get(tagName);
        if (trace == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failure("没有对应的traceStart代码: " + tagName));
            return;
        }
        if (traceData.metrics != null) {
            for (Map.Entry<String, Long> entry : traceData.metrics.entrySet()) {
                trace.incrementMetric(entry.getKey(), entry.getValue());
            }
        }
        trace.stop();
        // After removal, a later start under the same name creates a new trace instead of reusing
        // the stopped one.
        traceMap.remove(tagName);
        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.success());
    }

    /**
     * Opens a trace, or adds attributes to one that is already running. Every reply on this path
     * goes through nativeCallGame.
     */
    private void startTrace(String json, GameCallback nativeCallbacks, String callbackMethod) {
        TraceData traceData = new Gson().fromJson(json, TraceData.class);
        if (traceData == null || TextUtils.isEmpty(traceData.name)) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }
        // 自定义追踪代码必须为非空字符串，没有前导或尾随空格，不超过 100 个字符，并且没有前导下划线 (_) 字符
        String tagName = traceData.name.trim();
        if (tagName.startsWith("_") || tagName.length() > 100) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failure("自定义代码跟踪记录的名称必须符合以下要求：没有前导空格或尾随空格、没有前导下划线 (_) 字符，长度上限为 100 个字符。"));
            return;
        }
        if (traceMap == null) {
            return;
        }
        Trace trace = traceMap.get(tagName);
        // A second start for a name that is still in the map reuses that trace. Its attributes are
        // added, it is not restarted, and success is still returned.
        boolean isCreated = trace != null;
        if (!isCreated) {
            trace = FirebasePerformance.getInstance().newTrace(tagName);
        }
        if (traceData.attributes != null) {
            for (Map.Entry<String, String> entry : traceData.attributes.entrySet()) {
                String attributeKey = entry.getKey();
                /*
                 * 自定义特性的名称必须符合以下要求：
                 * 没有前导空格或尾随空格、
                 * 没有前导下划线 (_) 字符
                 * 长度上限为 32 个字符。
                 */
                if (attributeKey.startsWith(" ") || attributeKey.endsWith(" ") || attributeKey.startsWith("_") || attributeKey.length() > 32) {
                    NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failure("自定义特性的名称必须符合以下要求：" +
                            "没有前导空格或尾随空格、" +
                            "没有前导下划线 (_) 字符，长度上限为 32 个字符"));
                    // This return can happen partway through the loop. On a reused trace,
                    // attributes applied earlier in this call stay on it.
                    return;
                }
                trace.putAttribute(entry.getKey(), entry.getValue());
            }
        }
        if (!isCreated) {
            // Stored and started only after attributes are applied, and only for a newly created
            // trace, so a bad attribute key leaves nothing in the map.
            traceMap.put(tagName, trace);
            trace.start();
        }
        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.success());

    }

}
