package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: holds one set of config values. */
public class ConfigCacheClient {
    private ConfigContainer container;

    /** Returns a finished task with the values held, or with null when none are. */
    public synchronized Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    /** Replaces the values held. */
    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }

    /** Returns the values held, or null. */
    public synchronized ConfigContainer get() {
        return container;
    }
}
