/*
 * Sends one load-log entry per call to the game: the placement enum name, the ad id and the load
 * time, packed as ResultJson data and passed through the native bridge under the game's log
 * callback key.
 */
package app.sdk.flutter.ad.util;

import java.util.HashMap;

import app.sdk.ads.core.model.AdPayload;
import app.sdk.ads.core.model.AdRequest;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.result.ResultJson;

/**
 * 把广告加载结果与其请求对应起来, 作为加载日志发给游戏端的日志回调
 */
public class AdViewBinder {

    public static void bind(AdPayload payload, AdRequest request, String logCallbackKey, GameCallback callback) {
        HashMap<String, Object> log = new HashMap<>();
        // This is the enum constant's name, so the game receives the identifier string.
        log.put("placement", request.getPlacement().name());
        log.put("adId", payload.getAdId());
        log.put("loadedAt", payload.getLoadedAt());
        NativeBridge.bridge.nativeCallGame(callback, logCallbackKey, ResultJson.data(log));
    }
}
