/*
 * Gson model that carries the advertising id to the game, built from either a raw string or an
 * AdvertisingIdInfo.
 */
package com.xl;

import androidx.ads.identifier.AdvertisingIdInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 返回给游戏端的广告 ID
 */
public class GAIDModel {

    @SerializedName("gaid")
    public String gaid;

    public GAIDModel(String gaid) {
        this.gaid = gaid;
    }

    public GAIDModel(AdvertisingIdInfo info) {
        this(info.getId());
    }
}
