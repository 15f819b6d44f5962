/*
 * Gson-mapped Branch event request: the event name, its type and string parameters.
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BranchEventInfo {
    @SerializedName("event")
    public String event;
    /**
     * The JSON key is eventType, although the field is named type.
     */
    @SerializedName("eventType")
    public String type;
    @SerializedName("eventParams")
    public HashMap<String, String> params;
}
