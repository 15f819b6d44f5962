/*
 * Stand-in for the Branch SDK's entry class (io.branch.referral.Branch): Branch needs its servers,
 * so this stand-in reads the link data from the URI the session is given (its query parameters)
 * instead of resolving the link online.
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class Branch {

    private static final String TAG = "BranchSDK";

    private static Branch instance;
    private static boolean logging;

    private final Context context;
    private String branchKey;
    /**
     * 最近一次会话读到的链接数据
     */
    private JSONObject latestParams = new JSONObject();

    private Branch(Context context) {
        this.context = context;
    }

    /**
     * 打开详细日志
     */
    public static void enableLogging() {
        logging = true;
    }

    /**
     * 取得 (需要时创建) 本应用的实例
     */
    public static synchronized Branch getAutoInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new Branch(app);
        }
        return instance;
    }

    /**
     * 已创建的实例, 未创建时为 null
     */
    public static Branch getInstance() {
        return instance;
    }

    /**
     * 为该 Activity 开始一个会话
     */
    public static InitSessionBuilder sessionBuilder(Activity activity) {
        if (instance == null) {
            throw new IllegalStateException("Branch instance not created, call getAutoInstance first");
        }
        return instance.new InitSessionBuilder(activity);
    }

    /**
     * 实例已取得; 替身只记录日志
     */
    public void d0() {
        Log.i(TAG, "Branch instance ready for " + context.getPackageName());
    }

    /**
     * 设置 Branch key; 之后的请求以它为准
     */
    public void H2(String key) {
        branchKey = key;
        Log.i(TAG, "Branch key set");
    }

    /**
     * 最近一次会话的链接数据
     */
    public void getLastAttributedTouchData(ServerRequestGetLATD.BranchLastAttributedTouchDataListener listener) {
        BranchError error = checkKey();
        // Answers at once, on the calling thread, with the parameters kept by the last successful
        // init, where Branch fetches last-touch data from its servers.
        listener.onDataFetched(error == null ? latestParams : null, error);
    }

    /**
     * key 只可为空 (用清单中的配置) 或 key_live_ / key_test_ 开头
     */
    private BranchError checkKey() {
        if (branchKey == null || branchKey.startsWith("key_live_") || branchKey.startsWith("key_test_")) {
            return null;
        }
        return new BranchError("Invalid Branch key: " + branchKey, BranchError.ERR_BRANCH_KEY_INVALID);
    }

    /**
     * 链接的查询参数; 没有链接或不是分层 URI 时为空
     */
    private static JSONObject readParams(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return new JSONObject(params);
    }

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public class InitSessionBuilder {
        private final Activity activity;
        private BranchUniversalReferralInitListener universalListener;
        private BranchReferralInitListener referralListener;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
            this.data = activity.getIntent().getData();
        }

        public InitSessionBuilder withCallback(BranchUniversalReferralInitListener listener) {
            this.universalListener = listener;
            return this;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener listener) {
            this.referralListener = listener;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        /**
         * 以 Activity 当前的 intent 重新开始会话 (builder 创建时已读取其链接)
         */
        public void reInit() {
            init();
        }

        /**
         * 开始会话: 读取链接数据并回调
         */
        public void init() {
            BranchError error = checkKey();
            JSONObject params = null;
            if (error == null) {
                params = readParams(data);
                latestParams = params;
            }
            if (logging) {
                Log.d(TAG, "session " + activity.getClass().getSimpleName() + " link " + data + " -> " + (error != null ? error : params));
            }
            // Both listeners are called synchronously before init returns, where Branch calls them
            // later, once its network request for the session completes.
            if (universalListener != null) {
                boolean hasLink = params != null && params.length() > 0;
                universalListener.onInitFinished(hasLink ? new BranchUniversalObject(params) : null, hasLink ? new LinkProperties(params) : null, error);
            }
            if (referralListener != null) {
                referralListener.onInitFinished(params, error);
            }
        }
    }
}
