/*
 * Snapshot of a Branch LinkProperties in private fields, so Gson can serialize them under fixed
 * key names. Only the constructor fills the fields, and there are no setters or getters, so an
 * instance is never changed after it is built.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Branch 链接属性
 */
public class BranchLinkProperties {
    @SerializedName("tags")
    private ArrayList<String> tags;
    @SerializedName("feature")
    private String feature;
    @SerializedName("alias")
    private String alias;
    @SerializedName("campaign")
    private String campaign;
    @SerializedName("channel")
    private String channel;
    @SerializedName("stage")
    private String stage;
    @SerializedName("matchDuration")
    private int matchDuration;
    @SerializedName("controlParams")
    private HashMap<String, String> controlParams;

    /**
     * linkProperties must not be null, because every getter is called on it directly;
     * BranchLinkResult calls this only after a null check.
     */
    public BranchLinkProperties(LinkProperties linkProperties) {
        this.tags = linkProperties.getTags();
        this.feature = linkProperties.getFeature();
        this.alias = linkProperties.getAlias();
        this.campaign = linkProperties.getCampaign();
        this.channel = linkProperties.getChannel();
        this.stage = linkProperties.getStage();
        this.matchDuration = linkProperties.getMatchDuration();
        this.controlParams = linkProperties.getControlParams();
    }
}
