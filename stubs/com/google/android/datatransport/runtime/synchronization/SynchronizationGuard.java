package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for Google datatransport's SynchronizationGuard: runs work under the store's lock. */
public interface SynchronizationGuard {
    /** Work run under the lock. */
    interface CriticalSection<T> {
        T execute();
    }
}
