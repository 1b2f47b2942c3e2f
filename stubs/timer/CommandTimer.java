package timer;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's WorkTimer: a time limit per work item, posted on a handler; when it
 * runs out the work is stopped.
 */
public class CommandTimer {

    /** Log tag. */
    public static final String TAG = "WorkTimer";

    public final Object lock = new Object();

    /** The running time limits, by work id. */
    public final Map<Object, TimeoutRunnable> timers = new HashMap<>();

    /** The work to stop when its time limit runs out, by work id. */
    public final Map<Object, c_2> listeners = new HashMap<>();

    public final Scheduler scheduler;

    public CommandTimer(Handler handler) {
        this.scheduler = new Scheduler(handler);
    }

    /** Drops the time limit of the work, if one is running. */
    public void stopTimer(Object spec) {
        synchronized (lock) {
            TimeoutRunnable timer = timers.remove(spec);
            if (timer != null) {
                listeners.remove(spec);
                scheduler.handler.removeCallbacks(timer);
            }
        }
    }

    /** The handler the time limits are posted on. */
    public static class Scheduler {

        public final Handler handler;

        public Scheduler(Handler handler) {
            this.handler = handler;
        }
    }

    /** Runs when the time limit of a work item runs out, and stops that work. */
    public static class TimeoutRunnable implements Runnable {

        public final CommandTimer timer;
        public final Object spec;

        public TimeoutRunnable(CommandTimer timer, Object spec) {
            this.timer = timer;
            this.spec = spec;
        }

        @Override
        public void run() {
            c_2 listener = null;
            synchronized (timer.lock) {
                if (timer.timers.remove(spec) != null) {
                    listener = timer.listeners.remove(spec);
                }
            }
            if (listener != null) {
                listener.d();
            }
        }
    }
}
