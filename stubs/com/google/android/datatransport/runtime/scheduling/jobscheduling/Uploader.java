package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Stand-in for Google datatransport's Uploader: sends stored events. Nothing is sent here; the
 * app's code only reads the stores and clock it works with.
 */
public class Uploader {
    /** The stored events. */
    public final EventStore c;
    /** The clock next sending times are read from. */
    public final Clock g;
    /** The counts of dropped events. */
    public final ClientHealthMetricsStore i;

    public Uploader(EventStore c, Clock g, ClientHealthMetricsStore i) {
        this.c = c;
        this.g = g;
        this.i = i;
    }
}
