package io.sentry.android.core.internal.gestures;

import io.sentry.f0_2;

/** Stand-in for Sentry's SentryGestureListener under its shrunk name: a plain holder. */
public final class c_2 {

    /** The transaction the listener started, or null. */
    public volatile f0_2 g;
}
