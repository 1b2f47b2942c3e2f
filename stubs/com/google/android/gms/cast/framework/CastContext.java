package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Cast's CastContext: the app's one entry to casting. There is no cast device
 * here: the state stays NO_DEVICES_AVAILABLE until a session is started by hand through
 * {@link SessionManager#startSession(String)}.
 */
public class CastContext {
    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    /** Returns the app's cast context, made on first use. */
    public static synchronized CastContext getSharedInstance(Context context) {
        return getSharedInstance();
    }

    /** Returns the app's cast context, made on first use. */
    public static synchronized CastContext getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** Returns the cast state, one of the {@link CastState} values. */
    public synchronized int getCastState() {
        return castState;
    }

    public synchronized void addCastStateListener(CastStateListener listener) {
        if (!castStateListeners.contains(listener)) {
            castStateListeners.add(listener);
        }
    }

    public synchronized void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /** Sets the state and tells the listeners when it changed. */
    void setCastState(int state) {
        List<CastStateListener> listeners;
        synchronized (this) {
            if (castState == state) {
                return;
            }
            castState = state;
            listeners = new ArrayList<>(castStateListeners);
        }
        for (CastStateListener listener : listeners) {
            listener.onCastStateChanged(state);
        }
    }
}
