package io.sentry;

import java.util.Date;

/** Stand-in for Sentry's Session under its shrunk name: hands on to a real Session. */
public final class v2_2 {

    /** The real session. */
    public final Session session;

    public v2_2(Session session) {
        this.session = session;
    }

    /**
     * Updates the session with status (null keeps it), the user agent and, when addErrorsCount,
     * one more error; true when anything changed.
     */
    public boolean c(b_2 status, String userAgent, boolean addErrorsCount) {
        Session.State state = status == null ? null : Session.State.valueOf(status.name());
        return session.update(state, userAgent, addErrorsCount);
    }

    /** Ends the session at timestamp. */
    public void b(Date timestamp) {
        session.end(timestamp);
    }

    /** A session status. */
    public enum b_2 {
        Crashed
    }
}
