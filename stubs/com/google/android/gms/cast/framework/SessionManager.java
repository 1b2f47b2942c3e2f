package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Google Cast's SessionManager. There is no cast device here, so no session starts by
 * itself: {@link #startSession(String)} starts one by hand, as if the user had picked a device,
 * and {@link #endCurrentSession(boolean)} ends it. Listeners are told on the calling thread.
 */
public class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    /** Returns the connected cast session, or null. */
    public synchronized CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Adds a listener of sessions of the given kind (CastSession here). */
    public synchronized void addSessionManagerListener(
            SessionManagerListener listener, Class<? extends Session> sessionClass) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeSessionManagerListener(
            SessionManagerListener listener, Class<? extends Session> sessionClass) {
        listeners.remove(listener);
    }

    /**
     * Connects to a cast device of the given name, ending any current session first, and returns
     * the new session. Listeners get onSessionStarting and onSessionStarted.
     */
    public CastSession startSession(String deviceName) {
        endCurrentSession(true);
        CastSession session = new CastSession(UUID.randomUUID().toString(), deviceName);
        castContext.setCastState(CastState.CONNECTING);
        for (SessionManagerListener listener : listeners()) {
            listener.onSessionStarting(session);
        }
        synchronized (this) {
            session.connected = true;
            currentSession = session;
        }
        castContext.setCastState(CastState.CONNECTED);
        for (SessionManagerListener listener : listeners()) {
            listener.onSessionStarted(session, session.sessionId);
        }
        return session;
    }

    /**
     * Ends the current session, if any. Listeners get onSessionEnding and onSessionEnded; no device
     * is left, so the cast state goes back to NO_DEVICES_AVAILABLE.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session;
        synchronized (this) {
            session = currentSession;
        }
        if (session == null) {
            return;
        }
        for (SessionManagerListener listener : listeners()) {
            listener.onSessionEnding(session);
        }
        synchronized (this) {
            session.connected = false;
            currentSession = null;
        }
        castContext.setCastState(CastState.NO_DEVICES_AVAILABLE);
        for (SessionManagerListener listener : listeners()) {
            listener.onSessionEnded(session, 0);
        }
    }

    private synchronized List<SessionManagerListener> listeners() {
        return new ArrayList<>(listeners);
    }
}
