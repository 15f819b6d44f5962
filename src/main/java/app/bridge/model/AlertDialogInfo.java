/*
 * Gson-mapped settings for an alert dialog: an icon as an int, title, message, a debug-only flag
 * and button labels.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

/**
 * 弹窗对话框的配置项
 */
public class AlertDialogInfo
{
    @SerializedName("icon")
    public int icon;
    @SerializedName("title")
    public String title;
    @SerializedName("msg")
    public String msg;
    @SerializedName("showIfDebug")
    public boolean showIfDebug;
    /**
     * 按钮配置
     */
    @SerializedName("btnCancel")
    public String btnCancel;
    /**
     * Keeps 确定 when the JSON has no btnConfirm key, because Gson runs field initializers for a
     * class with a no-arg constructor.
     */
    @SerializedName("btnConfirm")
    public String btnConfirm = "确定";
}
