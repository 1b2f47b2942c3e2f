package com.google.android.exoplayer2.metadata.mp4;

/**
 * Stand-in for a shrunk class R8 put in ExoPlayer's MP4 metadata package; the app only declares
 * a field of it that stays null.
 */
public final class a_2 {

    private a_2() {
    }
}
