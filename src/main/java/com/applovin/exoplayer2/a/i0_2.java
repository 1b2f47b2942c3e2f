package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * c selects the branch. The name in d is used by both branches, while e and f are passed only for
 * kind 0.
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object g;
    public final String d;
    public final long e;
    public final long f;

    public i0_2(Object target, String eventName, long positionMs, long durationMs, int kind) {
        this.c = kind;
        this.g = target;
        this.d = eventName;
        this.e = positionMs;
        this.f = durationMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.c;
        Object target = this.g;
        switch (kind) {
            case 0:
                a_2.t((b_2.a_2) target, this.d, this.e, this.f, (b_2) obj);
                return;
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // The default branch tells of an audio decoder set up: d is its name, e when it was
                // set up and f how long that took. Each form is told once.
                analyticsListener.onAudioDecoderInitialized(eventTime, this.d, this.f);
                analyticsListener.onAudioDecoderInitialized(eventTime, this.d, this.e, this.f);
                return;
            }
        }
    }
}
