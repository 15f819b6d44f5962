/*
 * Gson model of an analytics event: its name and a parameter map.
 */
package app.firebase.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AnalyticsEvent {

    @SerializedName("event")
    public String event;

    @SerializedName("eventParams")
    public Map<String,Object> eventParams;

}
