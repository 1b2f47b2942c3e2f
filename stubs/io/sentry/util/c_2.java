package io.sentry.util;

import io.sentry.q_2;

/** Stand-in for Sentry's HintUtils under its shrunk name: hands on to the real HintUtils. */
public final class c_2 {

    private c_2() {
    }

    /** The SDK's own hint object that hint carries, or null. */
    public static Object b(q_2 hint) {
        return HintUtils.getSentrySdkHint(hint.hint);
    }

    /** Code run with a hint of the type asked for. */
    public interface a_2<T> {

        /** Runs with the hint. */
        void accept(T hint);
    }
}
