package io.sentry;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Sentry's SentryValues under its shrunk name: a plain list holder. */
public final class u2_2<T> {

    /** The values. */
    public final List<T> a;

    public u2_2(List<T> values) {
        this.a = new ArrayList<>(values);
    }
}
