package com.google.android.datatransport;

/** Stand-in for Google datatransport's TransportScheduleCallback: told when an event was stored. */
public interface TransportScheduleCallback {
    void b();
}
