package io.sentry;

/** Stand-in for Sentry's Hint under its shrunk name: holds a real Hint. */
public final class q_2 {

    /** The real hint. */
    public final Hint hint;

    public q_2(Hint hint) {
        this.hint = hint;
    }
}
