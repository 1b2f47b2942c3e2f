package com.google.android.datatransport.runtime;

/**
 * Stand-in for Google datatransport's TransportContext: the backend and priority events are sent
 * with. The app's code only passes it on, and nothing is sent here, so it carries nothing.
 */
public final class TransportContext {
}
