/*
 * Runs Amazon S3 operations for the game: upload, upload returning ETag, metadata ETag lookup and
 * presigned URL. Each API method passes a task to execute. execute parses the JSON into
 * AwsUploadInfo, rejects bad input on the calling thread, then on AppRuntime.executor builds a new
 * AmazonS3Client from awsParams and runs the task. The task's result string, or a failure built
 * from its exception, goes back through NativeBridge to the named callback. No client is kept
 * between calls. Each request builds its own client, so credentials and endpoint can change per
 * call.
 */
package app.aws;

import android.app.Application;
import android.text.TextUtils;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.google.gson.Gson;

import java.io.File;

import app.aws.api.AwsApi;
import app.aws.model.AwsConfig;
import app.aws.model.AwsObjectInfo;
import app.aws.model.AwsUploadInfo;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.plugin.PluginInfo;
import sdk.game.kit.core.store.PluginRegistry;

/**
 * AWS S3 插件: 参数为 {@link AwsUploadInfo}, 其中 awsParams 是 S3 的配置 ({@link AwsConfig}, domain 为 endpoint)。
 * 网络请求在 {@link AppRuntime#executor} 上执行, 结果由 nativeCallGame 回到游戏端
 */
public class AwsPlugin extends PluginBase implements AwsApi {

    /**
     * One S3 operation on a ready client; it returns the result JSON sent to the game, and any
     * exception it throws is turned into a failure reply by execute.
     */
    private interface S3Task {
        String run(AmazonS3Client client, AwsUploadInfo info) throws Exception;
    }

    /**
     * When the registry reports the plugin disabled, this returns before super.initEngine, so the
     * base initialization never runs for it.
     */
    @Override
    public void initEngine(Application application) {
        String pluginName = PluginType.GAME_PLUGIN_AWS.name;
        PluginInfo pluginInfo = AppRuntime.host.getPlugins().get(pluginName);
        if (!PluginRegistry.isEnabled(pluginInfo, pluginName)) {
            return;
        }
        super.initEngine(application);
        AppRuntime.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", pluginName));
    }

    @Override
    @ApiMethod
    public void uploadAWS(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // The PutObjectResult is discarded here, so the reply is a bare success with no ETag.
        execute(json, callbackMethod, nativeCallbacks, (client, info) -> {
            upload(client, info);
            return ResultJson.success();
        });
    }

    @Override
    @ApiMethod
    public void uploadAWSETag(String json, String callbackMethod, GameCallback nativeCallbacks) {
        execute(json, callbackMethod, nativeCallbacks, (client, info) -> {
            // The ETag and version id come straight from the put result and are packed with
            // awsPath into an AwsObjectInfo.
            PutObjectResult result = upload(client, info);
            return ResultJson.success(objectInfo(info.awsPath, result.getETag(), result.getVersionId()));
        });
    }

    @Override
    @ApiMethod
    public void getAWSObjectETag(String json, String callbackMethod, GameCallback nativeCallbacks) {
        execute(json, callbackMethod, nativeCallbacks, (client, info) -> {
            // Reads only the object's metadata for bucket/awsPath; a missing object or denied
            // access throws, and execute reports it as a failure.
            ObjectMetadata metadata = client.getObjectMetadata(info.awsParams.bucket, info.awsPath);
            return ResultJson.success(objectInfo(info.awsPath, metadata.getETag(), metadata.getVersionId()));
        });
    }

    @Override
    @ApiMethod
    public void getAWSSignedUrl(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // The URL is signed locally by the SDK from the credentials, using the request class's
        // default method and expiry; its string form is the reply data.
        execute(json, callbackMethod, nativeCallbacks, (client, info) ->
                ResultJson.success(client.generatePresignedUrl(new GeneratePresignedUrlRequest(info.awsParams.bucket, info.awsPath)).toString()));
    }

    /**
     * 解析参数, 在后台线程建客户端并执行; 异常以失败结果回给游戏端
     */
    private void execute(String json, String callbackMethod, GameCallback nativeCallbacks, S3Task task) {
        AwsUploadInfo info;
        // A parse exception and a null result (for example a null or empty json string) both leave
        // info null and get the same invalidParams reply.
        try {
            info = new Gson().fromJson(json, AwsUploadInfo.class);
        } catch (Exception e) {
            info = null;
        }
        if (info == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }
        // The config is checked before the background hop, so a missing awsParams is answered
        // synchronously and no thread work is queued.
        if (info.awsParams == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidConfig());
            return;
        }
        // A second, never-reassigned variable is needed because info is assigned in two branches
        // and the lambda can only capture an effectively final local.
        AwsUploadInfo request = info;
        AppRuntime.executor.execute(() -> {
            String result;
            try {
                // Creating the client sits inside the try, so exceptions from building it from a
                // bad config are reported like request errors.
                result = task.run(createClient(request.awsParams), request);
            } catch (Exception e) {
                AppRuntime.logger.error("AWS 请求失败: " + e);
                result = ResultJson.failureWithThrowable(e);
            }
            // The success path and the caught-exception path both end here, so each queued task
            // sends its callback once.
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, result);
        });
    }

    /**
     * 有 textContent 时上传文本, 否则上传 localFilePath 指向的本地文件
     */
    private static PutObjectResult upload(AmazonS3Client client, AwsUploadInfo info) {
        // Non-null textContent wins even when empty; localFilePath is then ignored and the string
        // itself becomes the object body.
        if (info.textContent != null) {
            return client.putObject(info.awsParams.bucket, info.awsPath, info.textContent);
        }
        // A null localFilePath makes new File throw NullPointerException, which execute reports as
        // a failure.
        return client.putObject(info.awsParams.bucket, info.awsPath, new File(info.localFilePath));
    }

    private static AmazonS3Client createClient(AwsConfig config) {
        // Session credentials are used only when sessionToken is non-empty; null and "" both
        // select plain access-key credentials.
        AWSCredentials credentials = TextUtils.isEmpty(config.sessionToken)
                ? new BasicAWSCredentials(config.accessKeyId, config.secretAccessKey)
                : new BasicSessionCredentials(config.accessKeyId, config.secretAccessKey, config.sessionToken);
        AmazonS3Client client = new AmazonS3Client(credentials, Region.getRegion(config.region));
        // The endpoint is replaced with domain after construction, so requests go there instead of
        // the region's default host.
        client.setEndpoint(config.domain);
        // 自定义域名时按游戏给出的 region 签名
        client.setSignerRegionOverride(config.region);
        // Transfer acceleration is switched on or off per request from the config flag.
        client.setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(config.useAccelerateEndpoint).build());
        return client;
    }

    private static AwsObjectInfo objectInfo(String path, String eTag, String versionId) {
        AwsObjectInfo objectInfo = new AwsObjectInfo();
        objectInfo.path = path;
        objectInfo.eTag = eTag;
        objectInfo.versionId = versionId;
        return objectInfo;
    }
}
