// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here): there is no Remote Config server, so values are the defaults set in code and fetching activates nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final List<ConfigUpdateListener> configUpdateListeners = new CopyOnWriteArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Always false in this stub, which fetches nothing; the real call returns true when fetched
     * values were activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            if (entry.getValue() != null) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = this.defaults.get(key);
        return value != null ? value : "";
    }

    /**
     * Listeners are only kept here, never called.
     */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener configUpdateListener) {
        this.configUpdateListeners.add(configUpdateListener);
        return () -> this.configUpdateListeners.remove(configUpdateListener);
    }
}
