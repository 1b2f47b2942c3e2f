package androidx.work.impl.background.systemalarm;

import timer.CommandTimer;

/**
 * Stand-in for WorkManager's DelayMetCommandHandler under its shrunk name: the state of one work
 * item whose constraints are awaited. The app's merged dispatcher (ActivityTaskRunnable, kind 4)
 * starts it once its constraints are met; WorkManager itself runs its own copy.
 */
public class c_2 {

    /** Log tag. */
    public static final String o = "DelayMetCommandHandler";

    /** 0 before the work is started, 1 once started, 2 once stopped. */
    public int i;

    /** The id of the work. */
    public final Object e;

    /** The dispatcher that starts work and keeps its timers. */
    public final Dispatcher f;

    /** The token the work is started with. */
    public final Object n;

    public c_2(Dispatcher f, Object e, Object n) {
        this.f = f;
        this.e = e;
        this.n = n;
    }

    /** Stops the work: marks it stopped and drops its timer. */
    public void d() {
        if (i < 2) {
            i = 2;
            f.e.stopTimer(e);
        }
    }

    /** The work processor and timer the handler uses. */
    public static class Dispatcher {

        public final Processor f;
        public final CommandTimer e;

        public Dispatcher(Processor f, CommandTimer e) {
            this.f = f;
            this.e = e;
        }
    }

    /** Starts work. */
    public interface Processor {

        /** Starts the work of the token; false when it could not be started. */
        boolean j(Object token, Object runtimeExtras);
    }
}
