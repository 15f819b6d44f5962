/*
 * Gson-mapped identifier of one download task, held as an int taskId.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

/**
 * 下载任务
 */
public class DownloadTaskInfo {
    @SerializedName("taskId")
    public int taskId;
}
