package app.branch;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

/**
 * Branch 初始化结果回调
 */
public interface BranchInitListener {
    /**
     * 在应用启动时进行初始化的结果
     *
     * @param branchUniversalObject 短链的内容
     * @param linkProperties        短链属性，可以为空
     * @param error                 错误信息，可以为 null
     */
    void onInitFinishedOnStart(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);

    /**
     * 在应用启动时初始化发生异常
     */
    void onInitFinishedOnStartError(Exception e);

    /**
     * 应用通过新的 Intent 打开时进行初始化的结果
     *
     * @param jsonObject 短链信息的JSON
     * @param error      错误信息，可以为 null
     */
    void onInitFinishedOnNewIntent(JSONObject jsonObject, BranchError error);

    /**
     * 应用通过新的 Intent 打开时初始化发生异常
     */
    void onInitFinishedOnNewIntentError(Exception e);
}
