package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for Google datatransport's LogEventDropped: a count of events dropped unsent. */
public final class LogEventDropped {
    /** Why events were dropped. */
    public enum Reason {
        /** The event's payload could not be read. */
        INVALID_PAYLOD
    }
}
