package io.sentry;

/** Stand-in for Sentry's SentryLevel under its shrunk name: carries the real level. */
public final class o2_2 {

    /** The info level. */
    public static final SentryLevel INFO = SentryLevel.INFO;

    private o2_2() {
    }
}
