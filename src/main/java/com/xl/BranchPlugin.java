/*
 * Exposes Branch link attribution and event reporting to the game bridge. initEngine enables SDK
 * logging in debug hosts and creates both the Branch auto instance and the activity lifecycle
 * object that drives session setup. The game must call initBranchSDKDelay first. That call
 * optionally applies a key from the JSON, then, on the UI thread, attaches a listener that routes
 * start results to the callback id in params[0] and new-intent results to params[1]. getBranchInfo
 * and the three log methods check that this call has happened; getBranchInfo answers either way,
 * while the log methods just return. The log methods build Branch events from JSON and send no
 * reply.
 */
package com.xl;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.ServerRequestGetLATD;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.BranchEvent;

import java.util.ArrayList;
import java.util.Map;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;
import app.branch.BranchInitListener;
import app.branch.api.BranchApi;
import sdk.game.kit.ext.branch.model.BranchConfig;
import app.branch.model.AdRevenueInfo;
import app.branch.model.BranchEventInfo;
import app.branch.model.BranchLinkResult;
import app.branch.model.IapPurchaseInfo;

import org.json.JSONObject;

public class BranchPlugin extends PluginBase implements BranchApi {

    /**
     * Created in initEngine; before that it is null, which the hasInit guards below also treat as
     * not initialized.
     */
    private BranchMainActivityLifecycle branchMainActivityLifecycle = null;

    @Override
    public void initEngine(Application application) {

        // 读取该插件配置
        String key = PluginType.GAME_PLUGIN_BRANCH.name;
        super.initEngine(application);


        if (AppRuntime.host.isDebug()) {
            // debug模式
            Branch.enableLogging();
        }
        // Obtains the Branch auto instance for the application context during engine start.
        Branch.getAutoInstance(application).d0();


        // Holds the deliver-or-cache state that initBranchSDKDelay later connects to the game.
        this.branchMainActivityLifecycle = new BranchMainActivityLifecycle();

        AppRuntime.logger.log(String.format("加载插件中... 加载 [%s] 插件成功", key));
    }


    // Branch SDK 相关接口, 以 BranchMainActivityLifecycle 的生命周期来控制

    @Override
    @ApiMethod
    public void initBranchSDKDelay(String jsonStr, ArrayList<String> params, GameCallback callback) {
        AppRuntime.logger.log("BranchPlugin 延迟初始化调用");

        // The key is applied only when the JSON parses to a config whose key is non-empty. An
        // empty or absent string skips this step and still attaches the listener.
        if (!TextUtils.isEmpty(jsonStr)) {
            BranchConfig branchConfig = new Gson().fromJson(jsonStr, BranchConfig.class);
            if (branchConfig != null && !TextUtils.isEmpty(branchConfig.key)) {
                Branch.getAutoInstance(AppSession.getInstance().getContext()).H2(branchConfig.key);
            }
        }
        // Posting to the UI thread keeps onInit, and the cache it drains, on the same thread as
        // the activity lifecycle callbacks that fill that cache.
        AppSession.getInstance().getActivity().runOnUiThread(() -> initBranchCallbacks(callback, params));
    }

    /**
     * params must hold at least two entries: index 0 is used for start results and index 1 for
     * new-intent results, so a shorter list fails when the matching result arrives.
     */
    private void initBranchCallbacks(GameCallback callback, ArrayList<String> params) {
        branchMainActivityLifecycle.onInit(AppSession.getInstance().getActivity(), new BranchInitListener() {
            @Override
            public void onInitFinishedOnStart(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error) {
                AppRuntime.logger.log("BranchPlugin onInitFinishedOnStart 回调: " + (branchUniversalObject != null) + ", " + (linkProperties != null) + ", " + (error != null));
                BranchLinkResult branchResult = new BranchLinkResult(branchUniversalObject, linkProperties, error);
                // The same callback id can receive several start results, one per activity start.
                NativeBridge.bridge.nativeCallGame(callback, params.get(0), ResultJson.success(branchResult));
            }

            @Override
            public void onInitFinishedOnStartError(Exception exception) {
                AppRuntime.logger.log("BranchPlugin onInitFinishedOnStartError 回调: " + (exception != null));
                // Thrown failures are reported with the exception result type, while SDK errors
                // above still go out as success carrying the error.
                NativeBridge.bridge.nativeCallGame(callback, params.get(0), ResultJson.exception(exception));
            }

            @Override
            public void onInitFinishedOnNewIntent(JSONObject jsonObject, BranchError error) {
                AppRuntime.logger.log("BranchPlugin onInitFinishedOnNewIntent 回调: " + (jsonObject != null) + ", " + (error != null));
                BranchLinkResult branchResult = new BranchLinkResult(jsonObject, error);
                NativeBridge.bridge.nativeCallGame(callback, params.get(1), ResultJson.success(branchResult));
            }

            @Override
            public void onInitFinishedOnNewIntentError(Exception exception) {
                AppRuntime.logger.log("BranchPlugin onInitFinishedOnNewIntentError 回调: " + (exception != null));
                NativeBridge.bridge.nativeCallGame(callback, params.get(1), ResultJson.exception(exception));
            }
        });
    }

    @ApiMethod
    @Override
    public void getBranchInfo(String jsonStr, String params, GameCallback callback) {
        // Unlike the log methods, this one replies with a failure result when initBranchSDKDelay
        // has not been called.
        if (branchMainActivityLifecycle == null || !branchMainActivityLifecycle.hasInit()) {
            AppRuntime.logger.error("Branch SDK 未初始化, getBranchInfo失败: " + jsonStr + ", params: " + params);
            NativeBridge.bridge.nativeCallGame(callback, params, ResultJson.failure(ResultJson.CODE_FAILURE, "未调用 initBranchSDKDelay 初始化SDK"));
            return;
        }
        AppRuntime.logger.log("BranchPlugin getBranchInfo 调用");
        // Branch.getInstance relies on the instance obtained in initEngine.
        Branch.getInstance().getLastAttributedTouchData(new ServerRequestGetLATD.BranchLastAttributedTouchDataListener() {
            @Override
            public void onDataFetched(JSONObject data, BranchError error) {
                if (error != null) {
                    AppRuntime.logger.error("BranchPlugin getBranchInfo onDataFetched error code: " + error);
                } else {
                    AppRuntime.logger.log("BranchPlugin getBranchInfo onDataFetched suc " + (data != null));
                }
                // Sent as success even when error is set; the error travels inside
                // BranchLinkResult for the game to check.
                BranchLinkResult branchResult = new BranchLinkResult(data, error);
                NativeBridge.bridge.nativeCallGame(callback, params, ResultJson.success(branchResult));
            }
        });
    }

    @ApiMethod
    @Override
    public void sendBranchLog(String jsonStr, String params, GameCallback callback) {
        // Events sent before initBranchSDKDelay are dropped with only a log line; this method
        // never calls the callback.
        if (branchMainActivityLifecycle == null || !branchMainActivityLifecycle.hasInit()) {
            AppRuntime.logger.error("Branch SDK 未初始化, 事件上报失败: " + jsonStr + ", params: " + params);
            return;
        }
        BranchEventInfo branchEvent = new Gson().fromJson(jsonStr, BranchEventInfo.class);
        // An event passes if its type is complete or its name is submit_sac. For example, type
        // start with event submit_sac is sent, while type start with event level_up is dropped.
        if (!"complete".equals(branchEvent.type) && !"submit_sac".equals(branchEvent.event)) {
            AppRuntime.logger.error("Branch 自定义事件（非complete事件）拦截 event: " + branchEvent.event + ", type: " + branchEvent.type);
            return;
        }
        AppRuntime.logger.log("Branch 上报自定义事件: event: " + branchEvent.event + ", type: " + branchEvent.type);

        BranchEvent eventBuilder = new BranchEvent(branchEvent.event);
        // A null or empty params map sends the event with no custom properties.
        if (branchEvent.params != null && !branchEvent.params.isEmpty()) {
            for (Map.Entry<String, String> entry : branchEvent.params.entrySet()) {
                eventBuilder.addCustomDataProperty(entry.getKey(), entry.getValue());
            }
        }
        // logEvent takes the current activity as its context.
        eventBuilder.logEvent(AppSession.getInstance().getActivity());
    }

    @ApiMethod
    @Override
    public void sendBranchAdImpressionLog(String jsonStr, String params, GameCallback callback) {
        if (branchMainActivityLifecycle == null || !branchMainActivityLifecycle.hasInit()) {
            AppRuntime.logger.error("Branch SDK 未初始化, 事件上报失败: " + jsonStr + ", params: " + params);
            return;
        }
        AdRevenueInfo adRevenueInfo = new Gson().fromJson(jsonStr, AdRevenueInfo.class);
        AppRuntime.logger.log("Branch 上报广告展示收益: " + jsonStr);

        // Maps the ad revenue JSON onto a VIEW_AD event with four custom string properties.
        BranchEvent eventBuilder = new BranchEvent("VIEW_AD");
        eventBuilder.addCustomDataProperty("adVendor", adRevenueInfo.adVendor);
        eventBuilder.addCustomDataProperty("currencyCode", adRevenueInfo.currencyCode);
        // valueMicros is turned into text only when present, so a missing value is passed as null
        // rather than the text null.
        eventBuilder.addCustomDataProperty("valueMicros", adRevenueInfo.valueMicros == null ? null : String.valueOf(adRevenueInfo.valueMicros));
        eventBuilder.addCustomDataProperty("precisionType", String.valueOf(adRevenueInfo.precisionType));
        eventBuilder.logEvent(AppSession.getInstance().getActivity());
    }

    @ApiMethod
    @Override
    public void sendBranchRevenueLog(String jsonStr, String params, GameCallback callback) {
        if (branchMainActivityLifecycle == null || !branchMainActivityLifecycle.hasInit()) {
            AppRuntime.logger.error("Branch SDK 未初始化, 事件上报失败: " + jsonStr + ", params: " + params);
            return;
        }
        // Unlike sendBranchLog, purchase and ad revenue events are not filtered by type or name.
        IapPurchaseInfo purchaseInfo = new Gson().fromJson(jsonStr, IapPurchaseInfo.class);
        AppRuntime.logger.log("Branch 上报收益事件: " + jsonStr);

        BranchEvent eventBuilder = new BranchEvent("PURCHASE");
        eventBuilder.addCustomDataProperty("productId", purchaseInfo.productId);
        // String.valueOf turns price and quantity into text, since custom data properties take
        // strings.
        eventBuilder.addCustomDataProperty("price", String.valueOf(purchaseInfo.price));
        eventBuilder.addCustomDataProperty("quantity", String.valueOf(purchaseInfo.quantity));
        eventBuilder.addCustomDataProperty("currencyCode", purchaseInfo.currencyCode);
        eventBuilder.addCustomDataProperty("purchaseData", purchaseInfo.purchaseData);
        eventBuilder.addCustomDataProperty("signature", purchaseInfo.signature);
        eventBuilder.logEvent(AppSession.getInstance().getActivity());
    }

}
