package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** Stand-in for Google Cast's CastSession: a session with a cast device and its play queue. */
public class CastSession extends Session {
    public final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public CastSession(String sessionId, String deviceName) {
        super(sessionId, deviceName);
    }

    /** Returns the client of the device's play queue, or null when not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
