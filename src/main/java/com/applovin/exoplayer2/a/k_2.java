package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * flag is fixed at construction and passed unchanged on every invoke.
 */
public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public k_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // kind 0 needs a b_2.a_2 target. Any other kind needs an AnalyticsListener.EventTime
        // target.
        switch (this.kind) {
            case 0:
                a_2.O((b_2.a_2) this.target, this.flag, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).onIsPlayingChanged(
                        (AnalyticsListener.EventTime) this.target, this.flag);
                return;
        }
    }
}
