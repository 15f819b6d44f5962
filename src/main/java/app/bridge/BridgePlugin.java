/*
 * Implements the game's Android-side API: splash hiding, privacy consent, exit, asset copy,
 * resumable downloads with pause, picture download, email, app, browser and web intents, alert
 * dialogs, clock readings, a saved time schedule, and HTTP GET/POST with optional AES. Results go
 * to the game through reply. parse, param and parseRequest send their own error reply and return
 * null, so callers just return. File and network work runs on AppRuntime.executor and dialog and
 * splash work is posted to AppRuntime.handler. Downloads share nextTaskId and the downloadTasks
 * pause flags between the worker threads and pause requests.
 */
package app.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.bridge.api.BridgeApi;
import app.bridge.base.AbstractSplashBridge;
import app.bridge.model.AlertDialogInfo;
import app.bridge.model.CopyFileInfo;
import app.bridge.model.DownloadInfo;
import app.bridge.model.DownloadTaskInfo;
import app.bridge.model.EmailInfo;
import app.bridge.model.HttpRequestInfo;
import app.bridge.model.PictureDownloadInfo;
import lib.game.sdk.base.manager.ActivityProxyManager;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.bridge.util.ParamUtils;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.plugin.PluginInfo;
import sdk.game.kit.core.session.AppSession;
import sdk.game.kit.core.store.PluginRegistry;
import sdk.game.kit.core.store.SettingsStore;

/**
 * 消息、下载及其他安卓接口 ({@link BridgeApi}) 的实现; 文件与网络操作在 {@link AppRuntime#executor} 上执行
 */
public class BridgePlugin extends PluginBase implements BridgeApi {

    /**
     * 游戏同步的时间计划在 SettingsStore 中的键
     */
    public static final String KEY_TIME_SCHEDULE = "time_schedule";

    /**
     * Applied separately as connect and read timeout, so a stalled read fails after 15 seconds
     * without data even if the connection itself was quick.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * 参数中的整数保持为整数 (而不是 3.0), 原样发给服务器
     */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * Download task ids start at 1 and grow by one per download call; every progress and result
     * reply carries the id.
     */
    private final AtomicInteger nextTaskId = new AtomicInteger(1);
    /**
     * 进行中的下载任务: taskId -> 是否已暂停
     */
    private final Map<Integer, AtomicBoolean> downloadTasks = new ConcurrentHashMap<>();

    /**
     * Same registry gate as the other plugins: a disabled plugin skips super.initEngine and logs
     * nothing.
     */
    @Override
    public void initEngine(Application application) {
        String name = PluginType.GAME_PLUGIN_BRIDGE.name;
        PluginInfo info = AppRuntime.host.getPlugins().get(name);
        if (PluginRegistry.isEnabled(info, name)) {
            super.initEngine(application);
            AppRuntime.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", name));
        }
    }

    @Override
    @ApiMethod
    public void hideSplashView(String json, String callbackName, GameCallback callback) {
        // Splash proxies are touched on the handler's thread; the success reply is sent only after
        // every AbstractSplashBridge proxy has been hidden.
        AppRuntime.handler.post(() -> {
            for (Object proxy : ActivityProxyManager.getInstance().getProxies()) {
                if (proxy instanceof AbstractSplashBridge) {
                    ((AbstractSplashBridge) proxy).hideSplashView();
                }
            }
            reply(callback, callbackName, ResultJson.success());
        });
    }

    @Override
    @ApiMethod
    public void enterGame(String json, String callbackName, GameCallback callback) {
        // The json argument is ignored; the call only records privacy consent in AppRuntime and
        // replies success.
        AppRuntime.getInstance().agreePrivacy();
        reply(callback, callbackName, ResultJson.success());
    }

    @Override
    @ApiMethod
    public void exitGame(String json, String callbackName, GameCallback callback) {
        Activity activity = AppRuntime.host.getActivity();
        if (activity == null) {
            reply(callback, callbackName, ResultJson.failure("no game screen"));
            return;
        }
        // The reply is sent before finish is posted, so the game receives success before its
        // screen closes.
        reply(callback, callbackName, ResultJson.success());
        AppRuntime.handler.post(activity::finish);
    }

    @Override
    @ApiMethod
    public void copyFileFromAssets(String json, String callbackName, GameCallback callback) {
        CopyFileInfo info = parse(json, CopyFileInfo.class, callbackName, callback);
        if (info == null) {
            return;
        }
        // Only the first missing name is reported; when both are null, the reply names assetsPath.
        if (info.assetsPath == null || info.targetFilePath == null) {
            reply(callback, callbackName, ResultJson.missingParam(info.assetsPath == null ? "assetsPath" : "targetFilePath"));
            return;
        }
        AppRuntime.executor.execute(() -> {
            File target = new File(info.targetFilePath);
            // A missing asset makes open throw, which is reported as failure; parent folders of
            // the target are created and an existing file is overwritten.
            try (InputStream in = context().getAssets().open(info.assetsPath)) {
                mkParent(target);
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
                reply(callback, callbackName, ResultJson.success(target.getAbsolutePath()));
            } catch (Exception e) {
                reply(callback, callbackName, ResultJson.failureWithThrowable(e));
            }
        });
    }

    /**
     * @param callbackNames 第一个是进度回调, 最后一个是结果回调 (只有一个时两者相同); 两者都带 taskId
     */
    @Override
    @ApiMethod
    public void downloadFile(String json, ArrayList<String> callbackNames, GameCallback callback) {
        // With an empty list both names are null; with one entry progress and result share that
        // name, e.g. ["cb"] sends both kinds to "cb".
        String progressName = callbackNames.isEmpty() ? null : callbackNames.get(0);
        String resultName = callbackNames.isEmpty() ? null : callbackNames.get(callbackNames.size() - 1);
        // Parse and missing-field errors go to the result callback, not the progress one.
        DownloadInfo info = parse(json, DownloadInfo.class, resultName, callback);
        if (info == null) {
            return;
        }
        if (info.url == null || info.downloadDirectory == null) {
            reply(callback, resultName, ResultJson.missingParam(info.url == null ? "url" : "downloadDirectory"));
            return;
        }
        int taskId = nextTaskId.getAndIncrement();
        AtomicBoolean paused = new AtomicBoolean(false);
        // The pause flag is registered before the worker is queued, so a pause sent right after
        // this call still finds the task.
        downloadTasks.put(taskId, paused);
        AppRuntime.executor.execute(() -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("taskId", taskId);
            // The file name is the URL's last path segment; a URL with no path gives null and
            // falls back to e.g. "download_3" for task 3.
            String name = Uri.parse(info.url).getLastPathSegment();
            File target = new File(info.downloadDirectory, name == null ? "download_" + taskId : name);
            // 下载中的内容先写入 .part 文件; 暂停后再次下载同一文件时从已下载处续传
            File part = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                // A pause that arrives before the worker runs ends the task here with a cancelled
                // reply and no connection.
                if (paused.get()) {
                    throw new InterruptedException("paused");
                }
                connection = open(info.url);
                // A leftover .part file asks the server for the rest, e.g. 5000 bytes on disk
                // sends "Range: bytes=5000-".
                if (part.length() > 0) {
                    connection.setRequestProperty("Range", "bytes=" + part.length() + "-");
                }
                int status = connection.getResponseCode();
                // Any status outside 200-299, such as 416 for a range past the end, ends the task
                // as a failure.
                if (status / 100 != 2) {
                    throw new IllegalStateException("HTTP " + status);
                }
                // Only 206 means the range was honoured; a 200 carries the whole body, so the
                // count restarts at 0 and the .part file is overwritten instead of appended.
                boolean resume = status == HttpURLConnection.HTTP_PARTIAL;
                long done = resume ? part.length() : 0;
                long length = connection.getContentLengthLong();
                // Without a Content-Length total is -1; otherwise it counts bytes already on disk,
                // e.g. 5000 kept plus a 15000-byte 206 body gives 20000.
                long total = length < 0 ? -1 : done + length;
                mkParent(part);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part, resume)) {
                    byte[] buffer = new byte[8192];
                    // Starting at -2, below the -1 used for unknown size, makes the first chunk
                    // always send a progress reply.
                    int lastPercent = -2;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: 10000 of 20000 bytes gives 50. Progress is sent only when this
                        // integer changes, so an unknown total stays -1 and reports just once.
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            Map<String, Object> progress = new LinkedHashMap<>(data);
                            progress.put("progress", percent);
                            progress.put("current", done);
                            progress.put("total", total);
                            reply(callback, progressName, ResultJson.success(progress));
                        }
                        // Pause is checked after each chunk; throwing leaves the .part file in
                        // place, so the next download of the same URL into the same directory
                        // resumes from it.
                        if (paused.get()) {
                            throw new InterruptedException("paused");
                        }
                    }
                }
                // An existing target is deleted first and the rename is tried only if that worked;
                // either failing ends the task with "cannot write".
                if (target.exists() && !target.delete() || !part.renameTo(target)) {
                    throw new IllegalStateException("cannot write " + target);
                }
                data.put("filePath", target.getAbsolutePath());
                reply(callback, resultName, ResultJson.success(data));
            } catch (InterruptedException e) {
                // A pause is not an error: the reply uses the cancelled code with data still
                // holding taskId.
                reply(callback, resultName, ResultJson.errorWithData(ResultJson.CODE_CANCELLED, "paused", data));
            } catch (Exception e) {
                reply(callback, resultName, ResultJson.errorWithData(ResultJson.CODE_FAILURE, String.valueOf(e), data));
            } finally {
                // The task is dropped in every outcome, so a later pause for this id gets "no
                // download task".
                downloadTasks.remove(taskId);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    @Override
    @ApiMethod
    public void downloadFilePause(String json, String callbackName, GameCallback callback) {
        DownloadTaskInfo info = parse(json, DownloadTaskInfo.class, callbackName, callback);
        if (info == null) {
            return;
        }
        // Unknown or finished ids fail at once; for a live task this only sets the flag, and the
        // stop shows up later on the download's own result callback.
        AtomicBoolean paused = downloadTasks.get(info.taskId);
        if (paused == null) {
            reply(callback, callbackName, ResultJson.failure("no download task: " + info.taskId));
            return;
        }
        paused.set(true);
        reply(callback, callbackName, ResultJson.success(info.taskId));
    }

    /**
     * 下载到应用的图片目录 (外部存储中应用专属的 Pictures)
     */
    @Override
    @ApiMethod
    public void downloadPictures(String json, String callbackName, GameCallback callback) {
        PictureDownloadInfo info = parse(json, PictureDownloadInfo.class, callbackName, callback);
        if (info == null) {
            return;
        }
        if (info.url == null) {
            reply(callback, callbackName, ResultJson.missingParam("url"));
            return;
        }
        AppRuntime.executor.execute(() -> {
            // Unlike downloadFile, this overwrites the target with the full body each time and has
            // no .part file, resume or progress.
            File target = new File(context().getExternalFilesDir(Environment.DIRECTORY_PICTURES), info.fileName);
            HttpURLConnection connection = null;
            try {
                connection = open(info.url);
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new IllegalStateException("HTTP " + status);
                }
                mkParent(target);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
                reply(callback, callbackName, ResultJson.success(target.getAbsolutePath()));
            } catch (Exception e) {
                reply(callback, callbackName, ResultJson.failureWithThrowable(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    @Override
    @ApiMethod
    public void sendSystemEmail(String json, String callbackName, GameCallback callback) {
        EmailInfo info = parse(json, EmailInfo.class, callbackName, callback);
        if (info == null) {
            return;
        }
        if (info.email == null) {
            reply(callback, callbackName, ResultJson.missingParam("email"));
            return;
        }
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; a null title or
        // content leaves that extra null.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + info.email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{info.email});
        intent.putExtra(Intent.EXTRA_SUBJECT, info.title);
        intent.putExtra(Intent.EXTRA_TEXT, info.content);
        start(intent, callbackName, callback);
    }

    /**
     * @param json {"packageName": 要打开的应用的包名}
     */
    @Override
    @ApiMethod
    public void launchApp(String json, String callbackName, GameCallback callback) {
        String packageName = param(json, "packageName", callbackName, callback);
        if (packageName == null) {
            return;
        }
        // The package manager returns null here when the package is not installed or has no
        // launcher activity, which becomes the not-installed failure.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            reply(callback, callbackName, ResultJson.failure("app not installed: " + packageName));
            return;
        }
        start(intent, callbackName, callback);
    }

    @Override
    @ApiMethod
    public void launchHome(String json, String callbackName, GameCallback callback) {
        // Opens the home screen without finishing the game's activity.
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), callbackName, callback);
    }

    /**
     * 在应用自己的网页界面 {@link CustomH5Activity} 中打开 {"url"}
     */
    @Override
    @ApiMethod
    public void launchCustomH5(String json, String callbackName, GameCallback callback) {
        String url = param(json, "url", callbackName, callback);
        if (url == null) {
            return;
        }
        start(new Intent(context(), CustomH5Activity.class).putExtra(CustomH5Activity.EXTRA_URL, url), callbackName, callback);
    }

    /**
     * 用浏览器应用打开 {"url"}
     */
    @Override
    @ApiMethod
    public void launchSystemBrowser(String json, String callbackName, GameCallback callback) {
        String url = param(json, "url", callbackName, callback);
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The selector makes the system resolve a browser app while the URL stays the intent's
        // data, so link-handling apps are not offered.
        intent.setSelector(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER));
        start(intent, callbackName, callback);
    }

    /**
     * 交给系统处理网址 {"url"} (由系统选择打开它的应用)
     */
    @Override
    @ApiMethod
    public void launchSystemH5(String json, String callbackName, GameCallback callback) {
        String url = param(json, "url", callbackName, callback);
        if (url == null) {
            return;
        }
        // With no selector, any installed app that claims this URL may open it.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), callbackName, callback);
    }

    /**
     * 按钮被点击时回调 "confirm" 或 "cancel"; showIfDebug 的对话框只在宿主为 debug 时弹出
     */
    @Override
    @ApiMethod
    public void showAlertInfo(String json, String callbackName, GameCallback callback) {
        AlertDialogInfo info = parse(json, AlertDialogInfo.class, callbackName, callback);
        if (info == null) {
            return;
        }
        // A debug-only dialog on a release host is refused at once, with nothing shown.
        if (info.showIfDebug && !AppRuntime.host.isDebug()) {
            reply(callback, callbackName, ResultJson.failure("shown only in debug"));
            return;
        }
        AppRuntime.handler.post(() -> {
            Activity activity = AppRuntime.host.getActivity();
            if (activity == null) {
                reply(callback, callbackName, ResultJson.failure("no game screen"));
                return;
            }
            // The dialog cannot be cancelled, so it closes only through a button, and each shown
            // dialog ends in one "confirm" or "cancel" reply.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(info.title)
                    .setMessage(info.msg)
                    .setCancelable(false)
                    .setPositiveButton(info.btnConfirm, (dialog, which) -> reply(callback, callbackName, ResultJson.success("confirm")));
            // Zero means no icon; any other value is used as a resource id.
            if (info.icon != 0) {
                builder.setIcon(info.icon);
            }
            if (info.btnCancel != null) {
                // Without btnCancel the dialog has only the confirm button.
                builder.setNegativeButton(info.btnCancel, (dialog, which) -> reply(callback, callbackName, ResultJson.success("cancel")));
            }
            builder.show();
        });
    }

    /**
     * 设备的三个时钟 (毫秒): 墙上时间 (可被用户修改)、开机以来的时间 (含休眠)、开机以来的运行时间 (不含休眠);
     * 游戏对比两次取值的差来衡量时间流速
     */
    @Override
    @ApiMethod
    public void getMimeticTimes(String json, String callbackName, GameCallback callback) {
        Map<String, Object> times = new LinkedHashMap<>();
        // The three clocks are read one after another, so they differ by a few moments.
        times.put("currentTimeMillis", System.currentTimeMillis());
        times.put("elapsedRealtime", SystemClock.elapsedRealtime());
        times.put("uptimeMillis", SystemClock.uptimeMillis());
        reply(callback, callbackName, ResultJson.success(times));
    }

    /**
     * 保存游戏发来的时间计划 (下次启动仍在), 并把它回给游戏
     */
    @Override
    @ApiMethod
    @SuppressWarnings("unchecked")
    public void syncTimeSchedule(String json, String callbackName, GameCallback callback) {
        // Parsing with GSON keeps whole numbers as Long, so a schedule value 3 is saved and echoed
        // as 3, not 3.0.
        HashMap<String, Object> schedule = parse(json, HashMap.class, callbackName, callback);
        if (schedule == null) {
            return;
        }
        // Saving replaces any earlier schedule under the same key.
        SettingsStore.getInstance().put(KEY_TIME_SCHEDULE, GSON.toJson(schedule));
        reply(callback, callbackName, ResultJson.success(schedule));
    }

    /**
     * params 编码后拼到网址的查询串上 (有 stringParams 时用它); 回复的正文作为 data
     */
    @Override
    @ApiMethod
    public void httpGETRequest(String json, String callbackName, GameCallback callback) {
        HttpRequestInfo info = parseRequest(json, callbackName, callback);
        if (info == null) {
            return;
        }
        AppRuntime.executor.execute(() -> {
            try {
                // stringParams is appended as given, with no encoding; otherwise params are
                // form-encoded.
                String query = info.stringParams != null ? info.stringParams : formEncode(info.params);
                String url = query.isEmpty() ? info.url : info.url + (info.url.contains("?") ? "&" : "?") + query;
                // No body is passed, so the connection keeps HttpURLConnection's default GET
                // method.
                request(open(url), null, callbackName, callback);
            } catch (Exception e) {
                reply(callback, callbackName, ResultJson.failureWithThrowable(e));
            }
        });
    }

    /**
     * 正文是 stringParams, 没有时是 params 的 JSON; 给了 aes 密钥时正文按 aesMode/aesPadding 加密后以 Base64 发送
     * (默认 ECB / PKCS5Padding; 需要 IV 的模式以密钥的前 16 字节为 IV)
     */
    @Override
    @ApiMethod
    public void httpPOSTRequest(String json, String callbackName, GameCallback callback) {
        HttpRequestInfo info = parseRequest(json, callbackName, callback);
        if (info == null) {
            return;
        }
        AppRuntime.executor.execute(() -> {
            try {
                // Null params send "{}" rather than "null".
                String body = info.stringParams != null ? info.stringParams : GSON.toJson(info.params == null ? new HashMap<>() : info.params);
                // An empty aes string counts as no key, so the body goes out unencrypted.
                if (info.aes != null && !info.aes.isEmpty()) {
                    body = encrypt(body, info);
                }
                HttpURLConnection connection = open(info.url);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // The content type follows the same test: Base64 ciphertext goes as plain text,
                // otherwise the body is labelled JSON.
                connection.setRequestProperty("Content-Type", info.aes != null && !info.aes.isEmpty() ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
                request(connection, body.getBytes(StandardCharsets.UTF_8), callbackName, callback);
            } catch (Exception e) {
                reply(callback, callbackName, ResultJson.failureWithThrowable(e));
            }
        });
    }

    /**
     * 读取请求参数; 无效或缺少 url 时已回复游戏, 返回 null
     */
    private static HttpRequestInfo parseRequest(String json, String callbackName, GameCallback callback) {
        // A null info has already been answered by parse; only a parsed request without url gets
        // the missingParam reply here.
        HttpRequestInfo info = parse(json, HttpRequestInfo.class, callbackName, callback);
        if (info != null && info.url == null) {
            reply(callback, callbackName, ResultJson.missingParam("url"));
            return null;
        }
        return info;
    }

    private static String encrypt(String text, HttpRequestInfo info) throws Exception {
        // Mode and padding form the cipher name, e.g. aesMode "CBC" with no padding gives
        // "AES/CBC/PKCS5Padding".
        String mode = info.aesMode == null || info.aesMode.isEmpty() ? "ECB" : info.aesMode;
        String padding = info.aesPadding == null || info.aesPadding.isEmpty() ? "PKCS5Padding" : info.aesPadding;
        // The key is the UTF-8 bytes of aes; AES takes only 16, 24 or 32 bytes, so any other
        // length throws at init and the caller replies failure.
        byte[] key = info.aes.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/" + mode + "/" + padding);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        if ("ECB".equalsIgnoreCase(mode)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(Arrays.copyOf(key, 16)));
        }
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * 发出请求; 2xx 时回复正文, 否则失败 (code 为 HTTP 状态码, data 为正文)
     */
    private static void request(HttpURLConnection connection, byte[] body, String callbackName, GameCallback callback) throws Exception {
        try {
            if (body != null) {
                // Writing the body before reading the status is needed; getResponseCode sends the
                // request, after which output can no longer be written.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            boolean ok = status / 100 == 2;
            // The error stream can be null when a failed response has no body; then the reply text
            // is empty.
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    copy(stream, text);
                }
            }
            String reply = text.toString("UTF-8");
            // A non-2xx status becomes the error code itself, e.g. 404 gives code 404 with message
            // "HTTP 404" and the body as data.
            reply(callback, callbackName, ok ? ResultJson.success(reply) : ResultJson.errorWithData(status, "HTTP " + status, reply));
        } finally {
            // The connection is released even when sending or reading throws; the exception then
            // reaches the caller, which sends the failure reply.
            connection.disconnect();
        }
    }

    /**
     * Example: {"a": "x y", "n": 3} gives "a=x+y&n=3"; a list [1,2] is sent as its JSON,
     * "%5B1%2C2%5D", and a null value as the text "null".
     */
    private static String formEncode(Map<String, Object> params) throws Exception {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value instanceof String || value == null ? String.valueOf(value) : GSON.toJson(value), "UTF-8"));
            }
        }
        return query.toString();
    }

    /**
     * Only configures the connection; nothing is sent until the first stream or status call.
     */
    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] bytes = new byte[8192];
        // Reads until end of stream; closing both streams is left to the caller.
        for (int n; (n = in.read(bytes)) > 0; ) {
            out.write(bytes, 0, n);
        }
    }

    private static void mkParent(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            // The mkdirs result is ignored; if it fails, opening the FileOutputStream throws and
            // the caller reports that.
            parent.mkdirs();
        }
    }

    private void start(Intent intent, String callbackName, GameCallback callback) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work when context() is not an Activity; only
            // ActivityNotFoundException is turned into a failure reply here.
            context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            reply(callback, callbackName, ResultJson.success());
        } catch (ActivityNotFoundException e) {
            reply(callback, callbackName, ResultJson.failureWithThrowable(e));
        }
    }

    /**
     * 解析 JSON 为模型; 为空或非法时回调 invalidParams 并返回 null
     */
    private static <T> T parse(String json, Class<T> type, String callbackName, GameCallback callback) {
        T info = null;
        try {
            // Gson returns null for a null or empty json string, which falls into the same
            // invalidParams reply.
            info = GSON.fromJson(json, type);
        } catch (Exception ignored) {
            // 非法 JSON 与空参数一样处理
        }
        if (info == null) {
            reply(callback, callbackName, ResultJson.invalidParams());
        }
        return info;
    }

    /**
     * JSON 对象中的一个字符串参数; 缺少时回调失败并返回 null
     */
    private static String param(String json, String key, String callbackName, GameCallback callback) {
        // When parseParams yields null, this returns null without a reply of its own.
        HashMap<String, Object> params = ParamUtils.parseParams(json, callbackName, callback);
        if (params == null) {
            return null;
        }
        Object value = params.get(key);
        // A non-string or empty value counts as missing, e.g. {"url": 5} gets missingParam("url").
        if (!(value instanceof String) || ((String) value).isEmpty()) {
            reply(callback, callbackName, ResultJson.missingParam(key));
            return null;
        }
        return (String) value;
    }

    private static Context context() {
        return AppSession.getInstance().getContext();
    }

    private static void reply(GameCallback callback, String callbackName, String result) {
        // Every reply in this class goes through here.
        NativeBridge.bridge.nativeCallGame(callback, callbackName, result);
    }
}
