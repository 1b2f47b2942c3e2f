package io.sentry.hints;

/** Stand-in for Sentry's Retryable hint under its shrunk name: hands on to the real one. */
public interface f_2 extends Retryable {

    /** Marks whether the file is to be sent again. */
    default void c(boolean retry) {
        setRetry(retry);
    }
}
