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
    void hideSplashView(String method, String jsonData, GameCallback callback);

    /**
     * 进入游戏
     */
    void enterGame(String method, String jsonData, GameCallback callback);

    /**
     * 退出游戏
     */
    void exitGame(String method, String jsonData, GameCallback callback);

    /**
     * 从 assets 复制文件到目标位置
     *
     * @param jsonData {@link app.bridge.model.CopyFileInfo}
     */
    void copyFileFromAssets(String method, String jsonData, GameCallback callback);

    /**
     * 下载文件
     */
    void downloadFile(String method, ArrayList<String> jsonData, GameCallback callback);

    /**
     * 暂停下载
     */
    void downloadFilePause(String method, String jsonData, GameCallback callback);

    /**
     * 下载远端的图片
     */
    void downloadPictures(String method, String jsonData, GameCallback callback);

    /**
     * 发送邮件
     */
    void sendSystemEmail(String method, String jsonData, GameCallback callback);

    /**
     * 打开应用
     */
    void launchApp(String method, String jsonData, GameCallback callback);

    /**
     * 返回主页
     */
    void launchHome(String method, String jsonData, GameCallback callback);

    /**
     * 打开自定义 H5
     */
    void launchCustomH5(String method, String jsonData, GameCallback callback);

    /**
     * 在系统浏览器中打开网页
     */
    void launchSystemBrowser(String method, String jsonData, GameCallback callback);

    /**
     * 打开系统 H5
     */
    void launchSystemH5(String method, String jsonData, GameCallback callback);

    /**
     * 弹出对话框
     */
    void showAlertInfo(String method, String jsonData, GameCallback callback);

    /**
     * 获取时间流速相关数据
     */
    void getMimeticTimes(String method, String jsonData, GameCallback callback);

    /**
     * 同步时间计划
     */
    void syncTimeSchedule(String method, String jsonData, GameCallback callback);

    /**
     * 发送 GET 请求
     */
    void httpGETRequest(String method, String jsonData, GameCallback callback);

    /**
     * 发送 POST 请求
     */
    void httpPOSTRequest(String method, String jsonData, GameCallback callback);
}
