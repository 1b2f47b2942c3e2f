package io.sentry.hints;

/** Stand-in for a Sentry hint type under its shrunk name: marks a hint that ends the session. */
public interface c_2 {
}
