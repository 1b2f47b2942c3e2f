/*
 * Cast session callbacks; unlike Google Cast's, not generic over Session.
 */
package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's SessionManagerListener: told how a cast session goes. */
public interface SessionManagerListener {
    void onSessionStarting(Session session);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResumeFailed(Session session, int error);

    void onSessionSuspended(Session session, int reason);
}
