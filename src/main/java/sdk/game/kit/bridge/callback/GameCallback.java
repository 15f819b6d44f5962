package sdk.game.kit.bridge.callback;

/**
 * 游戏端回调: 引擎收到原生层的结果
 */
public interface GameCallback {
    /**
     * @param callbackName 游戏端回调方法名
     * @param result       结果 JSON {code, msg, data}
     */
    void callGame(String callbackName, String result);
}
