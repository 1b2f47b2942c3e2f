package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. No config server can be reached
 * here: a fetch succeeds with no remote values, so activating changes nothing and every value is
 * the default the app set.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** Executor the config's continuations run on. */
    public final Executor c = TaskExecutors.MAIN_THREAD;
    /** The values fetched last, not yet in use. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    /** The values in use. */
    public final ConfigCacheClient e = new ConfigCacheClient();

    /** The fetch settings set last, or null. */
    public FirebaseRemoteConfigSettings settings;

    private final Map<String, String> defaults = new HashMap<>();

    /** Returns the app's remote config. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Sets the fetch settings. */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Sets the default values, used for every key without an active remote value. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches the remote values: with no server there are none, and the fetch succeeds. */
    public synchronized Task<Void> fetch() {
        d.put(new ConfigContainer(Collections.emptyMap(), System.currentTimeMillis()));
        return Tasks.forResult(null);
    }

    /**
     * Puts the values fetched last in use. The task gives true when that changed the values in
     * use, false otherwise (always, here).
     */
    public synchronized Task<Boolean> activate() {
        ConfigContainer fetched = d.get();
        ConfigContainer active = e.get();
        Map<String, String> inUse = active == null ? Collections.emptyMap() : active.configs;
        if (fetched == null || fetched.configs.equals(inUse)) {
            return Tasks.forResult(false);
        }
        e.put(fetched);
        return Tasks.forResult(true);
    }

    /** Fetches, then activates; the task gives what activate gives. */
    public synchronized Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    /** Returns the value of the key: the active remote value, else the default, else "". */
    public synchronized String getString(String key) {
        ConfigContainer active = e.get();
        if (active != null && active.configs.containsKey(key)) {
            return active.configs.get(key);
        }
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** Returns the value as a boolean: "1", "true", "t", "yes", "y" and "on" are true. */
    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase(Locale.ROOT);
        return value.equals("1") || value.equals("true") || value.equals("t")
                || value.equals("yes") || value.equals("y") || value.equals("on");
    }

    /** Returns the value as a number, or 0 when it is not one. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
