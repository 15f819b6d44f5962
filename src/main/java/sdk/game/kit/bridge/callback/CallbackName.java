/*
 * Callback names that native code uses to notify the game on its own initiative. value is the
 * string passed as callbackName to GameCallback.callGame.
 */
package sdk.game.kit.bridge.callback;

/**
 * 原生层主动通知游戏端使用的回调名
 */
public enum CallbackName {
    CHANGE_FOREGROUND_BACKGROUND("changeForegroundBackground"),
    SHOW_AD_SPLASH_VIEW_CALLBACK("showADSplashViewCallback"),
    SHOW_AD_SPLASH_VIEW_LOG_CALLBACK("showADSplashViewLogCallback"),
    SEND_ALI_LOG("sendAliLog");

    public final String value;

    CallbackName(String value) {
        this.value = value;
    }
}
