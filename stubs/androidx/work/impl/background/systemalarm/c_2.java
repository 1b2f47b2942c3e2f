package androidx.work.impl.background.systemalarm;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.systemalarm.shrunk.SystemAlarmDispatcher;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;

/**
 * Stand-in for WorkManager's DelayMetCommandHandler under its shrunk name: starts one work item
 * once its delay is met and gives it up when its time is up.
 */
public final class c_2 implements WorkTimer.TimeLimitExceededListener {

    /** The log tag. */
    public static final String o = "DelayMetCommandHandler";

    /** The work item. */
    public final WorkGenerationalId e;
    /** The dispatcher that runs it. */
    public final SystemAlarmDispatcher f;
    /** The token the work is started with. */
    public final StartStopToken n;
    /** 0 until the work was asked to start, then 1. */
    public int i;

    public c_2(SystemAlarmDispatcher dispatcher, StartStopToken token) {
        this.f = dispatcher;
        this.n = token;
        this.e = token.getId();
    }

    /** Gives the work item up: its timer stops. */
    public void d() {
        f.e.stopTimer(e);
    }

    @Override
    public void onTimeLimitExceeded(WorkGenerationalId id) {
        d();
    }
}
