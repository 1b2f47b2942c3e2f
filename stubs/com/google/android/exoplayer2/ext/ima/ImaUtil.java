/** Stand-in for the ExoPlayer IMA extension's ImaUtil: the settings of an ImaAdsLoader. */
package com.google.android.exoplayer2.ext.ima;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Types shared by the IMA ads loader.
 */
public final class ImaUtil {

    private ImaUtil() {
    }

    /** Makes the IMA SDK's objects; the stand-in's loader makes none. */
    public interface ImaFactory {
    }

    /** The settings of an ImaAdsLoader. */
    public static final class Configuration {
        public final long adPreloadTimeoutMs;
        public final int vastLoadTimeoutMs;
        public final int mediaLoadTimeoutMs;
        public final boolean focusSkipButtonWhenAvailable;
        public final boolean playAdBeforeStartPosition;
        public final int mediaBitrate;
        public final AdEvent.AdEventListener applicationAdEventListener;

        public Configuration(long adPreloadTimeoutMs, int vastLoadTimeoutMs, int mediaLoadTimeoutMs,
                boolean focusSkipButtonWhenAvailable, boolean playAdBeforeStartPosition, int mediaBitrate,
                AdEvent.AdEventListener applicationAdEventListener) {
            this.adPreloadTimeoutMs = adPreloadTimeoutMs;
            this.vastLoadTimeoutMs = vastLoadTimeoutMs;
            this.mediaLoadTimeoutMs = mediaLoadTimeoutMs;
            this.focusSkipButtonWhenAvailable = focusSkipButtonWhenAvailable;
            this.playAdBeforeStartPosition = playAdBeforeStartPosition;
            this.mediaBitrate = mediaBitrate;
            this.applicationAdEventListener = applicationAdEventListener;
        }
    }
}
