package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's CastStateListener: told when the cast state changes. */
public interface CastStateListener {
    /** Called with the new state, one of the {@link CastState} values. */
    void onCastStateChanged(int newState);
}
