package io.sentry;

/** Stand-in for Sentry's SentryEnvelope under its shrunk name: holds a real envelope. */
public final class x1_2 {

    /** The real envelope. */
    public final SentryEnvelope envelope;

    public x1_2(SentryEnvelope envelope) {
        this.envelope = envelope;
    }
}
