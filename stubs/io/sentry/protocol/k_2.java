package io.sentry.protocol;

import java.util.Map;

/** Stand-in for Sentry's Request under its shrunk name: a plain holder. */
public final class k_2 {

    /** The request headers, or null. */
    public Map<String, String> h;
}
