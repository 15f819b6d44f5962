/*
 * Singleton key-value store over one private SharedPreferences file. The file is resolved through
 * the session's Application context on every call, so AppSession.init must have run first.
 */
package sdk.game.kit.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.game.kit.core.session.AppSession;

/**
 * 键值存储 (SharedPreferences)
 */
public class SettingsStore {

    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppSession.getInstance().getContext().getSharedPreferences("game_settings", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A null value deletes the key rather than storing null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Double or String, is stored as its String.valueOf text, so
            // get returns a String for it.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk asynchronously, but the in-memory values that get reads change at
        // once.
        editor.apply();
    }

    public Object get(String key) {
        // Returns the stored value boxed, or null when the key is absent.
        return prefs().getAll().get(key);
    }
}
