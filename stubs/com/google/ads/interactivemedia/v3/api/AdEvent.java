/** Stand-in for the Google IMA SDK's AdEvent: an event of ad playback. */
package com.google.ads.interactivemedia.v3.api;

/**
 * Something that happened while ads played.
 */
public interface AdEvent {

    /** The kind of event. */
    AdEventType getType();

    /** The ad the event is about, or null for events about no single ad. */
    Ad getAd();

    /** The kinds of event. */
    enum AdEventType {
        /** An ad has been loaded. */
        LOADED,
        /** Every ad has been played. */
        ALL_ADS_COMPLETED
    }

    /** Told about ad events. */
    interface AdEventListener {

        /** Called with each event. */
        void onAdEvent(AdEvent adEvent);
    }
}
