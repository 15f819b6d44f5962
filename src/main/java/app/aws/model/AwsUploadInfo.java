/*
 * Gson-mapped upload request that pairs the AWS settings with text content, a local file path and
 * the destination path on AWS.
 */
package app.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * AWS 上传参数
 */
public class AwsUploadInfo {
    @SerializedName("awsParams")
    public AwsConfig awsParams;
    @SerializedName("textContent")
    public String textContent;
    @SerializedName("localFilePath")
    public String localFilePath;
    @SerializedName("awsPath")
    public String awsPath;
}
