/*
 * Gson-mapped picture download. When the key is omitted, fileName defaults to pic_ plus the
 * current epoch milliseconds and .jpg.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

/**
 * 下载图片的参数
 */
public class PictureDownloadInfo {
    @SerializedName("url")
    public String url;
    @SerializedName("fileName")
    public String fileName = "pic_" + System.currentTimeMillis() + ".jpg";
}
