package io.sentry.protocol;

/** Stand-in for Sentry's Mechanism under its shrunk name: a plain holder. */
public final class h_2 {

    /** Whether the exception was handled, or null when unknown. */
    public Boolean f;
}
