package io.sentry;

import io.sentry.hints.f_2;

import java.io.File;

/** Stand-in for Sentry's EnvelopeSender under its shrunk name: sends cached envelope files. */
public final class n_2 {

    /** The sender's logger. */
    public final z_2 e;

    public n_2(z_2 logger) {
        this.e = logger;
    }

    /** Deletes the processed file, unless retryable marks it to be sent again. */
    public static void d(n_2 sender, File file, f_2 retryable) {
        if (!retryable.isRetry() && !file.delete()) {
            sender.e.c(SentryLevel.ERROR, "Could not delete %s", file.getAbsolutePath());
        }
    }
}
