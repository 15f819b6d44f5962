/*
 * Stand-in for Firebase Remote Config (Firebase is not on this machine). The defaults come from
 * an XML resource (<defaultsMap><entry><key/><value/></entry>); the "server" holds the values a
 * test or the start command's script sets with setServerValues. fetchAndActivate fetches the
 * server's values unless the last fetch is newer than the minimum fetch interval (then the
 * fetched values stay), and activates them; a fetch that needs the server fails while the device
 * has no connected network. getAll gives the defaults overlaid by the active values.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> serverValues = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private long lastFetchTime = -1;
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Stand-in only: the values the Remote Config server holds for this app from now on.
     */
    public synchronized void setServerValues(Map<String, String> values) {
        serverValues.clear();
        serverValues.putAll(values);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        values.put(key, value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (fetched == null || now - lastFetchTime >= minimumFetchIntervalInSeconds * 1000) {
            ConnectivityManager connectivity = (ConnectivityManager) FirebaseApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                return Tasks.forException(new IOException("The client is offline"));
            }
            fetched = new HashMap<>(serverValues);
            lastFetchTime = now;
        }
        // True here only if the values differ; Firebase reports true for any newer fetch, even
        // with equal values.
        boolean activated = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(activated);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, String> values = new HashMap<>(defaults);
        values.putAll(active);
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String value = entry.getValue();
            all.put(entry.getKey(), () -> value);
        }
        return all;
    }
}
