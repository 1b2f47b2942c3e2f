package io.sentry.shrunk;

import io.sentry.z_2;

/**
 * Stand-in for Sentry's SentryOptions as the shrunk Sentry classes call it: hands on to real
 * options.
 */
public final class SentryOptions {

    /** The real options. */
    public final io.sentry.SentryOptions options;

    public SentryOptions(io.sentry.SentryOptions options) {
        this.options = options;
    }

    /** The options' logger. */
    public z_2 getLogger() {
        return new z_2(options.getLogger());
    }

    /** The options' recorder of lost envelopes. */
    public ClientReportRecorder getClientReportRecorder() {
        return new ClientReportRecorder(options.getClientReportRecorder());
    }
}
