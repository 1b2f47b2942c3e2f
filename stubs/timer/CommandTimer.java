package timer;

import androidx.work.impl.DefaultRunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's WorkTimer as the shrunk WorkManager classes use it: a time limit per
 * work item, run on a real scheduler's handler.
 */
public class CommandTimer {

    /** The log tag. */
    public static final String TAG = "WorkTimer";

    /** The scheduler whose handler runs the timers. */
    public final DefaultRunnableScheduler scheduler;
    /** The running timers by work item. */
    public final Map<WorkGenerationalId, TimeoutRunnable> timers = new HashMap<>();
    /** Who is told when a work item's time is up, by work item. */
    public final Map<WorkGenerationalId, WorkTimer.TimeLimitExceededListener> listeners =
            new HashMap<>();
    /** Guards timers and listeners. */
    public final Object lock = new Object();

    public CommandTimer(DefaultRunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Stops the timer of id, if one runs. */
    public void stopTimer(WorkGenerationalId id) {
        synchronized (lock) {
            TimeoutRunnable timer = timers.remove(id);
            if (timer != null) {
                listeners.remove(id);
                scheduler.cancel(timer);
            }
        }
    }

    /** Runs when a work item's time is up: tells its listener, once. */
    public static class TimeoutRunnable implements Runnable {

        /** The timer this runs for. */
        public final CommandTimer timer;
        /** The work item. */
        public final WorkGenerationalId id;

        public TimeoutRunnable(CommandTimer timer, WorkGenerationalId id) {
            this.timer = timer;
            this.id = id;
        }

        @Override
        public void run() {
            WorkTimer.TimeLimitExceededListener listener;
            synchronized (timer.lock) {
                if (timer.timers.remove(id) == null) {
                    return;
                }
                listener = timer.listeners.remove(id);
            }
            if (listener != null) {
                listener.onTimeLimitExceeded(id);
            }
        }
    }
}
