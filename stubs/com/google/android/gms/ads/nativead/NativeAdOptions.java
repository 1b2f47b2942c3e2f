/** Stand-in for the Google Mobile Ads SDK's NativeAdOptions: options for native ad loads. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Options for loading native ads.
 */
public final class NativeAdOptions {
    public final VideoOptions videoOptions;

    NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** Builds NativeAdOptions. */
    public static final class Builder {
        public VideoOptions videoOptions;

        /** Sets the video options. */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        /** Returns the options. */
        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
