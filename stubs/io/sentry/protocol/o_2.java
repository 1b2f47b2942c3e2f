package io.sentry.protocol;

/** Stand-in for Sentry's SentryException under its shrunk name: a plain holder. */
public final class o_2 {

    /** How the exception was caught, or null. */
    public h_2 h;
}
