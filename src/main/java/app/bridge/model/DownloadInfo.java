/*
 * Gson-mapped download request: the source URL and the directory to save into.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

/**
 * 下载文件的参数
 */
public class DownloadInfo {
    @SerializedName("url")
    public String url;
    @SerializedName("downloadDirectory")
    public String downloadDirectory;
}
