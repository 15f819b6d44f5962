/*
 * Fetches and activates Firebase Remote Config, then gives the game a string map that holds only
 * the keys it asked for. fetchRemoteConfig first rejects one specific device, then applies the
 * fetch interval and the bundled XML defaults. On success it hands the active values to
 * buildConfigMap, which filters them by remoteKeys and maps the sv_ key chosen from
 * DeviceUtils.getKeySuffix back to plain sv. Results and errors go to the RemoteConfigListener
 * when one is given.
 */
package app.firebase.service;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.xl.fb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import core.util.DeviceUtils;
import app.remoteconfig.listener.RemoteConfigListener;
import app.firebase.model.RemoteConfigData;
import sdk.game.kit.bridge.result.ResultJson;

public class RemoteConfigHelper {

    /**
     * 判断无法兼容的设备
     *
     * @return 无法兼容则返回true
     */
    private static boolean isUnsupportedDevice() {
        // Returns true only when both build strings are non-empty and contain the manufacturer and
        // model pair tested below; missing values count as supported.
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return manufacturer.contains("HMD Global") && model.contains("Nokia 8 V 5G UW");
    }

    /**
     * 创建config
     *
     * @param remoteKeys   远程key列表
     * @param allConfigMap remote控制map
     * @return 最终给到游戏的config
     */
    private static HashMap<String, String> buildConfigMap(Activity activity, List<String> remoteKeys, Map<String, FirebaseRemoteConfigValue> allConfigMap) {
        // A null or empty map yields null, which the caller reports as "config is null".
        if (allConfigMap == null || allConfigMap.isEmpty()) {
            return null;
        }
        String targetLevelKey = "sv_" + DeviceUtils.getKeySuffix(activity);

        // With no remoteKeys, checkRemote is false and nothing is copied, so the caller gets an
        // empty map and reports an error.
        boolean checkRemote = remoteKeys != null && !remoteKeys.isEmpty();

        // Example: remoteKeys [sv, a] and a fetched key sv_X (X being the suffix) turn the list
        // into [sv_X, a], and the loop then stores sv_X's value under sv. The replacement is made
        // in the list passed in, configData.remoteKeys.
        if (checkRemote && remoteKeys.contains("sv") && allConfigMap.containsKey(targetLevelKey)) {
            remoteKeys.set(remoteKeys.indexOf("sv"), targetLevelKey);
        }

        HashMap<String, String> config = new HashMap<>();
        FirebaseRemoteConfigValue remoteValue;
        Set<String> allKeys = allConfigMap.keySet();

        // Only requested keys with a non-null value are copied, as strings. Any copied key
        // starting with sv is stored as sv, so if several such keys are requested they share one
        // entry, and whichever the loop visits last wins.
        for (String key : allKeys) {
            remoteValue = allConfigMap.get(key);
            if (remoteValue != null && checkRemote && remoteKeys.contains(key)) {
                if (key.startsWith("sv")) {
                    key = "sv";
                }
                config.put(key, remoteValue.asString());
            }
        }
        return config;
    }

    /**
     * 获取远程控制参数
     *
     * @param configData         远程固化或动态参数配置
     * @param remoteConfigListener 监听器
     */
    public static void fetchRemoteConfig(Activity activity, RemoteConfigData configData, RemoteConfigListener remoteConfigListener) {
        // An unsupported device ends the call with an error before Firebase is touched.
        if (isUnsupportedDevice()) {
            //已存在不兼容设备
            notifyError(remoteConfigListener, ResultJson.CODE_FAILURE, "device not support");
            return;
        }

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // fetchIntervalSeconds is the minimum time between network fetches; with 3600, a fetch
        // within an hour of the last one uses cached values.
        FirebaseRemoteConfigSettings remoteSetting = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(configData.fetchIntervalSeconds)
                .build();

        // Neither settings task is awaited; fetchAndActivate is started right after both calls.
        firebaseRemoteConfig.setConfigSettingsAsync(remoteSetting);
        // Keys from the bundled defaults XML also appear in getAll, so requested keys can be
        // answered from defaults when the server has no value.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The complete listener is bound to the activity, so it is removed if the activity stops
        // before the fetch ends. A failed or cancelled fetch is reported once, by its own listener.
        firebaseRemoteConfig
                .fetchAndActivate()
                .addOnFailureListener(e -> notifyError(remoteConfigListener, ResultJson.CODE_FAILURE, "fetch config fail"))
                .addOnCanceledListener(() -> notifyError(remoteConfigListener, ResultJson.CODE_FAILURE, "fetch config cancel"))
                .addOnCompleteListener(activity, task -> {
                    //检查结果
                    if (!task.isSuccessful()) {
                        return;
                    }
                    //配置回调
                    Map<String, FirebaseRemoteConfigValue> allConfigMap = firebaseRemoteConfig.getAll();
                    // getAll holds every active key, from fetched values or defaults;
                    // buildConfigMap narrows it to the requested keys.
                    HashMap<String, String> config = buildConfigMap(activity, configData.remoteKeys, allConfigMap);
                    // An empty map, as when none of the requested keys exists, is treated the same
                    // as null.
                    if (config == null || config.isEmpty()) {
                        notifyError(remoteConfigListener, ResultJson.CODE_FAILURE, "config is null");
                        return;
                    }
                    //配置没有问题，直接回调
                    if (remoteConfigListener != null) {
                        // With a null listener the filtered map is built but not delivered.
                        remoteConfigListener.onSuccess(config);
                    }
                });
    }

    /**
     * Null-safe helper, so every error path can report without its own listener check.
     */
    private static void notifyError(RemoteConfigListener remoteConfigListener, int code, String msg) {
        if (remoteConfigListener != null) {
            remoteConfigListener.onError(code, msg);
        }
    }
}
