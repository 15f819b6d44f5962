/*
 * Gson-mapped description of one stored object: its path, ETag and version ID.
 */
package app.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * AWS 资源信息
 */
public class AwsObjectInfo {
    @SerializedName("path")
    public String path;
    @SerializedName("ETag")
    public String eTag;
    @SerializedName("VersionId")
    public String versionId;
}
