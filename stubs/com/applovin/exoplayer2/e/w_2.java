package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * Stand-in for the SeekPoint of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk name:
 * holds one of ExoPlayer's own (final) seek points and compares and prints as it does.
 */
public final class w_2 {

    /** The point at the start of the stream: time 0 at byte 0. */
    public static final w_2 a = new w_2(SeekPoint.START);

    /** The seek point this one stands for. */
    public final SeekPoint point;

    /** A point at timeUs that is read from byte position. */
    public w_2(long timeUs, long position) {
        this(new SeekPoint(timeUs, position));
    }

    private w_2(SeekPoint point) {
        this.point = point;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && point.equals(((w_2) other).point);
    }

    @Override
    public int hashCode() {
        return point.hashCode();
    }

    @Override
    public String toString() {
        return point.toString();
    }
}
