/*
 * Starts a Branch session each time the host activity starts, reading the link data from the
 * activity's intent, and holds the result until a listener is attached. onStart may run before the
 * game calls onInit, so an early result or a thrown failure is parked in the cache fields. It is
 * handed over once onInit supplies the listener, and later results go straight to that listener.
 * onNewIntent re-runs session setup for a fresh intent, but only after onInit, and its results are
 * delivered, never cached. Only one cached result is kept: a newer one replaces an older one.
 */
package com.xl;

import android.app.Activity;
import android.content.Intent;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.validators.IntegrationValidator;

import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.host.ActivityProxy;
import sdk.game.kit.core.session.AppSession;
import app.branch.BranchInitListener;

import org.json.JSONObject;

public class BranchMainActivityLifecycle extends ActivityProxy {


    // 标志是否初始化SDK
    private boolean mInit = false;

    /**
     * Set by onInit; while it is null, onStart results are stored in the cache fields below
     * instead of delivered.
     */
    private BranchInitListener mBranchCallback = null;
    // true 有数据未返回
    private boolean hasDataInitCallback = false;
    /**
     * Cache of the latest undelivered onStart result; each new result overwrites the previous one,
     * so onInit sees only the most recent.
     */
    private BranchUniversalObject mCacheBranchUniversalObject;
    private LinkProperties mCacheLinkProperties;
    private BranchError mCacheError;
    /**
     * Non-null only when session setup itself threw; onInit checks it before the other cache
     * fields.
     */
    private Exception mCacheException;

    /**
     * Registers the start callback and calls init with the intent's data. The callback may arrive
     * later, which is why the deliver-or-cache choice is made inside it rather than here.
     */
    private void initBranchSDK(Activity activity) {
        try {
            AppRuntime.logger.log("BranchPlugin initBranchSDK call start");
            Branch.sessionBuilder(activity).withCallback(new Branch.BranchUniversalReferralInitListener() {
                @Override
                public void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error) {

                    if (error != null) {
                        AppRuntime.logger.log("BranchPlugin onInitFinished failed. Caused by -" + error.getMessage());
                    } else {
                        AppRuntime.logger.log("BranchPlugin onInitFinished complete!");

                        // Both objects can be null even when error is null, so each is checked
                        // before logging.
                        if (branchUniversalObject != null) {
                            // 相关参数
                            AppRuntime.logger.log("BranchPlugin onInitFinished title " + branchUniversalObject.getTitle());
                            AppRuntime.logger.log("BranchPlugin onInitFinished CanonicalIdentifier " + branchUniversalObject.getCanonicalIdentifier());
                            AppRuntime.logger.log("BranchPlugin onInitFinished metadata " + branchUniversalObject.getContentMetadata().getCustomMetadata());
                        }
                        if (linkProperties != null) {
                            AppRuntime.logger.log("BranchPlugin onInitFinished Channel " + linkProperties.getChannel());
                            AppRuntime.logger.log("BranchPlugin onInitFinished control params " + linkProperties.getControlParams());
                        }
                    }
                    // 已设置回调则直接回调, 否则先缓存结果
                    if (mBranchCallback != null) {
                        mBranchCallback.onInitFinishedOnStart(branchUniversalObject, linkProperties, error);
                    } else {
                        // Clearing mCacheException below lets this result replace an earlier
                        // thrown failure that was never delivered.
                        hasDataInitCallback = true;
                        mCacheBranchUniversalObject = branchUniversalObject;
                        mCacheLinkProperties = linkProperties;
                        mCacheError = error;
                        mCacheException = null;
                    }
                }
            }).withData(activity.getIntent().getData()).init();
        } catch (Exception e) {
            AppRuntime.logger.error("BranchPlugin 初始化SDK异常: " + e.getMessage());
            e.printStackTrace();

            if (mBranchCallback != null) {
                mBranchCallback.onInitFinishedOnStartError(e);
            } else {
                // A thrown init failure is cached separately from an SDK error, and onInit gives
                // it priority over a result cached before it; a later result clears it.
                hasDataInitCallback = true;
                mCacheException = e;
            }
        }
    }

    /**
     * True once onInit has run, meaning the listener is attached, not that the Branch session has
     * finished.
     */
    public boolean hasInit() {
        return mInit;
    }

    /**
     * Attaches the listener, then drains at most one cached result. For example, if onStart
     * finished before the game called initBranchSDKDelay, that result is delivered here
     * synchronously.
     */
    public void onInit(Activity activity, BranchInitListener branchCallback) {
        mInit = true;
        mBranchCallback = branchCallback;

        if (hasDataInitCallback) {
            // The flag is cleared before delivery so the same cached result is never delivered
            // twice.
            hasDataInitCallback = false;
            if (mCacheException != null) {
                branchCallback.onInitFinishedOnStartError(mCacheException);
            } else {
                branchCallback.onInitFinishedOnStart(mCacheBranchUniversalObject, mCacheLinkProperties, mCacheError);
            }
            mCacheException = null;
            mCacheBranchUniversalObject = null;
            mCacheError = null;
        }
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
        try {
            // 判断是否已经初始化SDK
            if (!mInit) {
                AppRuntime.logger.log("BranchPlugin Activity onNewIntent 未初始化过SKD, 跳过处理");
                return;
            }
            AppRuntime.logger.log("BranchPlugin Activity onNewIntent");
            // 当有新的 intent 时, 重新解析
            Branch.sessionBuilder(activity).withCallback(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    if (error != null) {
                        AppRuntime.logger.log("BranchPlugin onInitFinished1: " + error.getMessage());
                    } else if (referringParams != null) {
                        AppRuntime.logger.log("BranchPlugin onInitFinished2: " + referringParams.toString());
                    }
                    // No cache here: passing the mInit check means onInit has already set the
                    // listener.
                    if (mBranchCallback != null) {
                        mBranchCallback.onInitFinishedOnNewIntent(referringParams, error);
                    }
                }
            }).reInit();
        } catch (Exception e) {
            AppRuntime.logger.error("BranchPlugin onNewIntent SDK异常: " + e.getMessage());
            e.printStackTrace();
            if (mBranchCallback != null) {
                mBranchCallback.onInitFinishedOnNewIntentError(e);
            }
        }
    }

    @Override
    public void onResume(Activity activity) {
        // Logging only; session work happens in onStart.
        super.onResume(activity);
        AppRuntime.logger.log("BranchPlugin Activity onResume");
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        AppRuntime.logger.log("BranchPlugin Activity onStart");
        // Activity 启动时初始化 SDK, 解析 intent 内的 data
        initBranchSDK(activity);
        // The integration validator runs only for debug sessions.
        if (AppSession.getInstance().isDebug()) {
            IntegrationValidator.validate(activity);
        }
    }
}
