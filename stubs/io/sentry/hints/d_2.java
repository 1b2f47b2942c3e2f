package io.sentry.hints;

/** Stand-in for Sentry's Flushable hint under its shrunk name: hands on to the real one. */
public interface d_2 extends Flushable {

    /** Waits until the envelope was flushed; false on time-out. */
    default boolean d() {
        return waitFlush();
    }
}
