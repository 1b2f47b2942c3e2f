package io.sentry;

/** Stand-in for Sentry's ITransaction under its shrunk name: a transaction a scope can hold. */
public interface f0_2 {
}
