/*
 * Gson-mapped email request with the recipient address, a title and the body content.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

/**
 * 邮件参数
 */
public class EmailInfo {
    @SerializedName("email")
    public String email;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
}
