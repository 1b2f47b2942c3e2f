package com.google.android.datatransport.runtime;

/**
 * Stand-in for Google datatransport's EventInternal: an event waiting to be sent. The app's code
 * only passes it on, and nothing is sent here, so it carries nothing.
 */
public final class EventInternal {
}
