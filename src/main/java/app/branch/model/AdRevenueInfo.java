/*
 * Gson-mapped revenue from an ad impression: vendor, currency code, value in micros and an integer
 * precision type.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

/**
 * Branch 广告展示时附带的相关价值信息的参数
 */
public class AdRevenueInfo {
    @SerializedName("adVendor")
    public String adVendor;
    @SerializedName("currencyCode")
    public String currencyCode;
    @SerializedName("valueMicros")
    public Number valueMicros;
    @SerializedName("precisionType")
    public int precisionType;
}
