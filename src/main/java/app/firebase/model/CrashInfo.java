/*
 * Gson model holding a crash reason and its stack text.
 */
package app.firebase.model;

import com.google.gson.annotations.SerializedName;

public class CrashInfo {

    @SerializedName("reason")
    public String reason;

    @SerializedName("stack")
    public String stack;

}
