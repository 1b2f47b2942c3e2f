package io.sentry.clientreport;

/** Stand-in for Sentry's DiscardReason under its shrunk name: carries the real reason. */
public final class e_2 {

    /** The envelope was lost to a network error. */
    public static final DiscardReason NETWORK_ERROR = DiscardReason.NETWORK_ERROR;

    private e_2() {
    }
}
