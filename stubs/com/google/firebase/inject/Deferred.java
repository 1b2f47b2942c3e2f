package com.google.firebase.inject;

/** Stand-in for Firebase's Deferred: a component that becomes available later. */
public interface Deferred {
    /** Told when the component becomes available. */
    interface DeferredHandler {
        void c();
    }
}
