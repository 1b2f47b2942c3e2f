package io.sentry.transport;

/** Stand-in for Sentry's TransportResult under its shrunk name: holds a real result. */
public final class n_2 {

    /** The real result. */
    public final TransportResult result;

    public n_2(TransportResult result) {
        this.result = result;
    }
}
