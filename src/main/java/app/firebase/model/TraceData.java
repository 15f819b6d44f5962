/*
 * Gson model of a named trace with numeric metrics and string attributes.
 */
package app.firebase.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TraceData {

    /**
     * The JSON key is "key", not "name".
     */
    @SerializedName("key")
    public String name;

    @SerializedName("metricMap")
    public Map<String,Long> metrics;

    @SerializedName("attrsMap")
    public Map<String,String> attributes;

}
