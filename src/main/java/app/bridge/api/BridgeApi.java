package app.bridge.api;

import java.util.ArrayList;

import sdk.game.kit.bridge.callback.GameCallback;

/**
 * 渠道SDK 对应的消息.下载.其他安卓接口
 */
public interface BridgeApi
{
    /**
     * 隐藏启动页
     */
    void hideSplashView(String json, String callbackName, GameCallback callback);

    /**
     * 进入游戏
     */
    void enterGame(String json, String callbackName, GameCallback callback);

    /**
     * 退出游戏
     */
    void exitGame(String json, String callbackName, GameCallback callback);

    /**
     * 从 assets 复制文件到目标位置
     *
     * @param json {@link app.bridge.model.CopyFileInfo}
     */
    void copyFileFromAssets(String json, String callbackName, GameCallback callback);

    /**
     * 下载文件
     */
    void downloadFile(String json, ArrayList<String> callbackNames, GameCallback callback);

    /**
     * 暂停下载
     */
    void downloadFilePause(String json, String callbackName, GameCallback callback);

    /**
     * 下载远端的图片
     */
    void downloadPictures(String json, String callbackName, GameCallback callback);

    /**
     * 发送邮件
     */
    void sendSystemEmail(String json, String callbackName, GameCallback callback);

    /**
     * 打开应用
     */
    void launchApp(String json, String callbackName, GameCallback callback);

    /**
     * 返回主页
     */
    void launchHome(String json, String callbackName, GameCallback callback);

    /**
     * 打开自定义 H5
     */
    void launchCustomH5(String json, String callbackName, GameCallback callback);

    /**
     * 在系统浏览器中打开网页
     */
    void launchSystemBrowser(String json, String callbackName, GameCallback callback);

    /**
     * 打开系统 H5
     */
    void launchSystemH5(String json, String callbackName, GameCallback callback);

    /**
     * 弹出对话框
     */
    void showAlertInfo(String json, String callbackName, GameCallback callback);

    /**
     * 获取时间流速相关数据
     */
    void getMimeticTimes(String json, String callbackName, GameCallback callback);

    /**
     * 同步时间计划
     */
    void syncTimeSchedule(String json, String callbackName, GameCallback callback);

    /**
     * 发送 GET 请求
     */
    void httpGETRequest(String json, String callbackName, GameCallback callback);

    /**
     * 发送 POST 请求
     */
    void httpPOSTRequest(String json, String callbackName, GameCallback callback);
}
