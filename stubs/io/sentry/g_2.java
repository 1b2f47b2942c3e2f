package io.sentry;

import java.util.Date;

/** Stand-in for Sentry's DateUtils under its shrunk name: hands on to the real DateUtils. */
public final class g_2 {

    private g_2() {
    }

    /** The current date and time (UTC). */
    public static Date a() {
        return DateUtils.getCurrentDateTime();
    }
}
