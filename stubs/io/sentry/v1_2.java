package io.sentry;

import io.sentry.shrunk.SentryOptions;

/** Stand-in for Sentry's SentryClient under its shrunk name: holds the client's options. */
public final class v1_2 {

    /** The client's options. */
    public final SentryOptions a;

    public v1_2(SentryOptions options) {
        this.a = options;
    }
}
