package io.sentry;

/** Stand-in for Sentry's ScopeCallback under its shrunk name: code run with a scope. */
public interface m1_2 {

    /** Runs with the scope. */
    void b(l1_2 scope);
}
