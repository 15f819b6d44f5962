/*
 * Gson model of a push payload sent to the game; each field is serialized under the key in its
 * annotation, and the constructor stores its five arguments as given.
 */
package app.fcm.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PushMessage {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("from")
    public String from;

    @SerializedName("fcmId")
    public String fcmId;

    /**
     * Raw extras map from the push; fcmId is also read from its push_id entry.
     */
    @SerializedName("params")
    public HashMap<String,String> params;

    public PushMessage(String title, String content, String from, String fcmId, HashMap<String, String> params) {
        this.title = title;
        this.content = content;
        this.from = from;
        this.fcmId = fcmId;
        this.params = params;
    }
}
