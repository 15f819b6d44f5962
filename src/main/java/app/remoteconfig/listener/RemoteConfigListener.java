/*
 * Receives a remote config result: the filtered string map, or an error code and message.
 */
package app.remoteconfig.listener;

import java.util.HashMap;

public interface RemoteConfigListener {

    void onSuccess(HashMap<String, String> config);

    void onError(int code, String msg);

}
