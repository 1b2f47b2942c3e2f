package com.google.android.gms.cast;

/**
 * Stand-in for Google Cast's MediaTrack: a subtitle or audio track sent with a cast item. The app
 * sends none, so the stand-in track carries nothing.
 */
public class MediaTrack {
}
