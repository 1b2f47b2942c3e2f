package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Stand-in for Google datatransport's ClientHealthMetricsStore: counts of dropped events. */
public interface ClientHealthMetricsStore {
    /** Adds to the count of events of the log source dropped for the reason. */
    void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

    /** Returns the counts recorded so far. */
    Object d();
}
