package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Stand-in for Google datatransport's DefaultScheduler: stores an event, then plans its sending.
 * The app's code only reads the store and work scheduler it works with.
 */
public class DefaultScheduler {
    /** Plans the sendings. */
    public final WorkScheduler a;
    /** The stored events. */
    public final EventStore d;

    public DefaultScheduler(WorkScheduler a, EventStore d) {
        this.a = a;
        this.d = d;
    }
}
