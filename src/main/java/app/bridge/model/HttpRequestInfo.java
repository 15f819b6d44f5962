/*
 * Gson-mapped HTTP request: the URL, the parameters both as a raw string and as a map, and the AES
 * mode, padding and aes strings.
 */
package app.bridge.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * HTTP 请求参数
 */
public class HttpRequestInfo {
    @SerializedName("url")
    public String url;
    @SerializedName("stringParams")
    public String stringParams;
    @SerializedName("params")
    public HashMap<String, Object> params;
    @SerializedName("aesMode")
    public String aesMode;
    @SerializedName("aesPadding")
    public String aesPadding;
    @SerializedName("aes")
    public String aes;
}
