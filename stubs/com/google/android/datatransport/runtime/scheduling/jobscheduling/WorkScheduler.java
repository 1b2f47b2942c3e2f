package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for Google datatransport's WorkScheduler: plans the sending of a context's events. */
public interface WorkScheduler {
    /** Plans a sending of the context's events; attempt counts the tries so far. */
    void a(TransportContext context, int attempt);
}
