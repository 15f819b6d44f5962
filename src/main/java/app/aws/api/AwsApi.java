package app.aws.api;

import sdk.game.kit.bridge.callback.GameCallback;

/**
 * AWS 相关 API 接口类
 */
public interface AwsApi {
    /**
     * 上传到 AWS
     */
    void uploadAWS(String json, String callbackName, GameCallback callback);

    /**
     * 上传到 AWS，带 ETag
     */
    void uploadAWSETag(String json, String callbackName, GameCallback callback);

    /**
     * 获取 AWS 上资源的 ETag
     */
    void getAWSObjectETag(String json, String callbackName, GameCallback callback);

    /**
     * 获取 AWS 资源的签名 URL
     */
    void getAWSSignedUrl(String json, String callbackName, GameCallback callback);
}
