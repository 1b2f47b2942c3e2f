/*
 * Carries a target, a second object and a long; execute schedules work on an Uploader at the
 * current clock time plus c, and invoke forwards all three with the listener to a_2.z.
 */
package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class f_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection {
    public final Object d;
    public final Object e;
    public final long c;

    public f_2(Object target, long delayMs, Object context) {
        this.d = target;
        this.e = context;
        this.c = delayMs;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.d;
        TransportContext transportContext = (TransportContext) this.e;
        // The target time is the uploader clock's time plus c: a clock reading of 1000 with c at
        // 500 gives 1500, which goes with the transport context to y0.
        long time = uploader.g.getTime() + this.c;
        uploader.c.y0(time, transportContext);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        b_2.a_2 eventTime = (b_2.a_2) this.d;
        long value = this.c;
        b_2 listener = (b_2) obj;
        a_2.z(eventTime, this.e, value, listener);
    }
}
