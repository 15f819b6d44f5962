package lib.game.sdk.plugin.push.handler;

import android.content.Intent;

/**
 * 推送打开意图的处理者; 由 ActivityProxy 实现, FCM 消息到达时先交给它处理
 */
public interface PushIntentHandler {

    /**
     * @return true 表示已处理 (交给了游戏端), 不再显示通知
     */
    boolean handleIntent(Intent intent);
}
