package com.google.android.datatransport.runtime.time;

/** Stand-in for Google datatransport's Clock. */
public interface Clock {
    /** Returns the time in milliseconds. */
    long getTime();
}
