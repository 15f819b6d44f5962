/*
 * Helpers that turn game-side JSON into a Map, replying invalidParams when that fails, and that
 * copy a Map into an Android Bundle.
 */
package sdk.game.kit.bridge.util;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.result.ResultJson;

/**
 * 游戏端参数的解析
 */
public class ParamUtils {

    /**
     * 把 JSON 对象解析成 Map; 为空或解析失败时回调 invalidParams 并返回 null
     */
    public static HashMap<String, Object> parseParams(String json, String callbackId, GameCallback callback) {
        HashMap<String, Object> params = null;
        try {
            // Gson reads every JSON number into an Object map as a Double, so 3 arrives as 3.0.
            params = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (Exception ignored) {
            // 非法 JSON 与空参数一样处理
        }
        if (params == null) {
            // The error reply has already been sent, so a caller that gets null should return
            // without replying again.
            NativeBridge.bridge.nativeCallGame(callback, callbackId, ResultJson.invalidParams());
        }
        return params;
    }

    /**
     * @param asString true 时所有值都以字符串放入; 否则数字、布尔值保持原类型
     */
    public static Bundle toBundle(Map<String, ?> map, boolean asString) {
        Bundle bundle = new Bundle();
        // A null map gives an empty Bundle.
        if (map == null) {
            return bundle;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Null values are left out, so their keys are absent from the Bundle.
            if (value == null) {
                continue;
            }
            if (asString) {
                bundle.putString(entry.getKey(), String.valueOf(value));
            } else if (value instanceof Number) {
                double number = ((Number) value).doubleValue();
                // Whole numbers are stored as long: 3.0 goes in with putLong as 3, while 2.5 stays
                // a double.
                if (number == Math.rint(number)) {
                    bundle.putLong(entry.getKey(), (long) number);
                } else {
                    bundle.putDouble(entry.getKey(), number);
                }
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                // Nested maps and lists are stored as their JSON text.
                bundle.putString(entry.getKey(), value instanceof String ? (String) value : new Gson().toJson(value));
            }
        }
        return bundle;
    }
}
