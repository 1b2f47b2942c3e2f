package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's Session: a connection to a cast device. */
public class Session {
    public final String sessionId;
    public final String deviceName;
    boolean connected;

    public Session(String sessionId, String deviceName) {
        this.sessionId = sessionId;
        this.deviceName = deviceName;
    }

    /** Whether the device is connected; false once the session ended. */
    public boolean isConnected() {
        return connected;
    }

    public String getSessionId() {
        return sessionId;
    }
}
