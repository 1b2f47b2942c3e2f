package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Stand-in for the AnalyticsListener of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: the listener its analytics events are dispatched to. It is ExoPlayer's own
 * AnalyticsListener.
 */
public interface b_2 extends AnalyticsListener {

    /**
     * Stand-in for the copy's AnalyticsListener.EventTime: holds ExoPlayer's own event time, which
     * is final and so cannot be extended.
     */
    final class a_2 {

        /** The event time the listeners are told. */
        public final AnalyticsListener.EventTime eventTime;

        public a_2(AnalyticsListener.EventTime eventTime) {
            this.eventTime = eventTime;
        }
    }
}
