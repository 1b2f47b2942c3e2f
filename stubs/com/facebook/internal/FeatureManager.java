package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's FeatureManager (the SDK feature switches): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class FeatureManager {
    /** Told whether a feature is on. */
    public interface Callback {
        /** Called with the state of the feature asked for. */
        void onCompleted(boolean enabled);
    }
}
