package io.sentry;

import io.sentry.protocol.k_2;
import io.sentry.protocol.o_2;

/** Stand-in for Sentry's SentryEvent under its shrunk name: a plain holder. */
public final class k2_2 {

    /** The event's exceptions, or null. */
    public u2_2<o_2> v;
    /** The request the event happened in, or null. */
    public k_2 f;
}
