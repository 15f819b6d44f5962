/*
 * Every factory ends in build, which serializes a new ResultJson through one shared Gson into a
 * {code, msg, data} string. The many aliases differ only in name. Code 0 means success, and each
 * kind of failure has its own negative code.
 */
package sdk.game.kit.bridge.result;

import com.google.gson.Gson;

/**
 * 返回给游戏端的结果: {code, msg, data} 的 JSON 字符串
 */
public class ResultJson {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILURE = -1;
    public static final int CODE_INVALID_PARAMS = -2;
    public static final int CODE_INVALID_CONFIG = -3;
    public static final int CODE_NOT_SUPPORTED = -4;
    public static final int CODE_CANCELLED = -5;

    /**
     * A single Gson reused by every call; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public final int code;
    public final String msg;
    public final Object data;

    private ResultJson(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Gson leaves out null fields by default, so success() gives {"code":0,"msg":"success"} with
     * no data key.
     */
    private static String build(int code, String msg, Object data) {
        return GSON.toJson(new ResultJson(code, msg, data));
    }

    /**
     * Serializes the object on its own, without the code and msg envelope.
     */
    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static String success() {
        return build(CODE_SUCCESS, "success", null);
    }

    public static String success(Object data) {
        return build(CODE_SUCCESS, "success", data);
    }

    public static String successWithData(Object data) {
        return success(data);
    }

    public static String data(Object data) {
        return success(data);
    }

    public static String of(Object data) {
        return success(data);
    }

    /**
     * boolResult(true) gives {"code":0,"msg":"success","data":true}.
     */
    public static String boolResult(boolean result) {
        return success(result);
    }

    public static String failure() {
        return failure("failure");
    }

    public static String failure(String msg) {
        return failure(CODE_FAILURE, msg);
    }

    public static String failure(int code, String msg) {
        return build(code, msg, null);
    }

    public static String failureWithCode(int code, String msg) {
        return failure(code, msg);
    }

    /**
     * The message is the throwable's toString: its class name, followed by its message when it has
     * one.
     */
    public static String failureWithThrowable(Throwable throwable) {
        return failure(CODE_FAILURE, String.valueOf(throwable));
    }

    public static String error(String msg) {
        return failure(CODE_FAILURE, msg);
    }

    public static String error(int code, String msg) {
        return failure(code, msg);
    }

    /**
     * The only failure form that also carries data.
     */
    public static String errorWithData(int code, String msg, Object data) {
        return build(code, msg, data);
    }

    public static String exception(Exception e) {
        return failureWithThrowable(e);
    }

    public static String fromException(Exception e) {
        return failureWithThrowable(e);
    }

    public static String invalidParams() {
        return failure(CODE_INVALID_PARAMS, "invalid params");
    }

    public static String invalidArgs() {
        return invalidParams();
    }

    /**
     * For example, missingParam("id") gives code -2 with msg "missing param: id".
     */
    public static String missingParam(String name) {
        return failure(CODE_INVALID_PARAMS, "missing param: " + name);
    }

    public static String invalidConfig() {
        return failure(CODE_INVALID_CONFIG, "invalid config");
    }

    public static String notSupported() {
        return failure(CODE_NOT_SUPPORTED, "not supported");
    }

    public static String cancelled() {
        return failure(CODE_CANCELLED, "cancelled");
    }
}
