package download.task;

import android.util.Log;

/**
 * Runs a task's work on an executor thread; what the work throws is logged, so the thread goes on
 * serving other tasks.
 */
public final class TaskRunnable implements Runnable {

    public final Runnable runnable;

    public TaskRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable throwable) {
            Log.e(DownloadDispatcher.TAG, "task failed", throwable);
        }
    }
}
