/*
 * Gson-mapped request to copy one assets path to a target file path.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

/**
 * 从 assets 复制文件的参数
 */
public class CopyFileInfo {
    @SerializedName("assetsPath")
    public String assetsPath;
    @SerializedName("targetFilePath")
    public String targetFilePath;
}
