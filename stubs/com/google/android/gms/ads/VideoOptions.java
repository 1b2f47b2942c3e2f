/** Stand-in for the Google Mobile Ads SDK's VideoOptions: options for video in native ads. */
package com.google.android.gms.ads;

/**
 * Video options; the stand-in's native ads hold no video, so there is nothing to set.
 */
public final class VideoOptions {

    VideoOptions() {
    }

    /** Builds VideoOptions. */
    public static final class Builder {

        /** Returns the options. */
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
