package com.google.android.datatransport;

/** Stand-in for Google datatransport's Transformer: turns an event into the bytes sent. */
public interface Transformer<T, U> {
    U apply(T input);
}
