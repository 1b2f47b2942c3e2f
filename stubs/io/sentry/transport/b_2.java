package io.sentry.transport;

import io.sentry.hints.i_2;
import io.sentry.shrunk.SentryOptions;

/** Stand-in for Sentry's AsyncHttpTransport under its shrunk name: holds its options. */
public final class b_2 {

    /** The transport's options. */
    public final SentryOptions e;

    public b_2(SentryOptions options) {
        this.e = options;
    }

    /** A task that sends one envelope. */
    public static final class b_3 {

        /** The transport that runs the task. */
        public final b_2 this$0;

        public b_3(b_2 transport) {
            this.this$0 = transport;
        }

        /** Tells submission whether the send succeeded. */
        public static void a(b_3 task, n_2 result, i_2 submission) {
            submission.setResult(result.result.isSuccess());
        }
    }
}
