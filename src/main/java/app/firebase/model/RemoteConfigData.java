/*
 * Gson request model for a remote config fetch.
 */
package app.firebase.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteConfigData {

    /**
     * Gson keeps this initializer when the key is absent, so the default is 3600 seconds.
     */
    @SerializedName("fetchIntervalSeconds")
    public long fetchIntervalSeconds = 3600;

    @SerializedName("remoteKeys")
    public List<String> remoteKeys;

}
