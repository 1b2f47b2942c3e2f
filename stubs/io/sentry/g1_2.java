package io.sentry;

import io.sentry.hints.f_2;

import java.io.File;

/** Stand-in for Sentry's OutboxSender under its shrunk name: sends outbox envelope files. */
public final class g1_2 {

    /** Deletes the processed file, unless retryable marks it to be sent again. */
    public static void d(g1_2 sender, File file, f_2 retryable) {
        if (!retryable.isRetry()) {
            file.delete();
        }
    }
}
