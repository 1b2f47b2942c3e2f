package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for Google datatransport's EventStore: the stored events waiting to be sent. */
public interface EventStore {
    /** Stores an event for the context. */
    void I0(TransportContext context, EventInternal event);

    /** Records when the context's events may next be sent, in milliseconds. */
    void y0(long timestampMillis, TransportContext context);

    /** Removes events too old to send and returns how many it removed. */
    int u();
}
