package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: a set of config values and when they were
 * fetched.
 */
public class ConfigContainer {
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = Collections.unmodifiableMap(configs);
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }
}
