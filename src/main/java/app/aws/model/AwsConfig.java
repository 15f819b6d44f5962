/*
 * Gson-mapped settings for AWS access: region, domain, bucket, credentials, session token and a
 * flag for the accelerate endpoint.
 */
package app.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * AWS的参数配置
 */
public class AwsConfig
{
    @SerializedName("region")
    public String region;
    @SerializedName("domain")
    public String domain;
    @SerializedName("bucket")
    public String bucket;
    @SerializedName("accessKeyId")
    public String accessKeyId;
    @SerializedName("secretAccessKey")
    public String secretAccessKey;
    @SerializedName("sessionToken")
    public String sessionToken;
    /**
     * Stays false when the JSON omits this key.
     */
    @SerializedName("useAccelerateEndpoint")
    public boolean useAccelerateEndpoint;
}
