/*
 * Gson-mapped ad request from the game, giving a placement, the cache key of the container view
 * that hosts it, and size limits.
 */
package app.sdk.flutter.ad.model;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏端传入的广告配置: 广告位 id, 投放容器的缓存 key, 宽高限制
 */
public class AdConfig {

    @SerializedName("placement")
    public String placement;

    @SerializedName("cacheKey")
    public String cacheKey;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;
}
