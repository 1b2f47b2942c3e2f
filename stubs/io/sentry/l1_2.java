package io.sentry;

/** Stand-in for Sentry's Scope under its shrunk name: a plain holder of the scope's values. */
public final class l1_2 {

    /** The scope's transaction, or null. */
    public volatile f0_2 b;
    /** A value the scope holds for callbacks that read it out. */
    public volatile Object d;
    /** The lock that guards the transaction. */
    public final Object n = new Object();

    /** Clears the transaction. */
    public void a() {
        synchronized (n) {
            b = null;
        }
    }

    /** Sets the transaction. */
    public void b(f0_2 transaction) {
        synchronized (n) {
            b = transaction;
        }
    }
}
