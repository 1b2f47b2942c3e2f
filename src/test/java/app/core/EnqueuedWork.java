package app.core;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Test helper: WorkManager's schedulers do not run work under Robolectric, so this runs the work
 * the app enqueued, each worker's doWork on a background thread, as WorkManager would.
 */
public final class EnqueuedWork {

    /** How long, after work has run, work it enqueued is waited for. */
    private static final long FOLLOW_UP_MS = 300;

    private EnqueuedWork() {
    }

    /** Sets WorkManager up for this test's application, with its default configuration. */
    public static void init(Context context) {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /**
     * Waits up to the timeout for enqueued work, then runs the work enqueued, and the work that
     * work enqueues, until none comes; returns the workers' simple names in the order they ran.
     */
    public static List<String> run(Context context, long timeoutMs) throws Exception {
        WorkManagerImpl manager = WorkManagerImpl.getInstance(context);
        WorkSpecDao dao = manager.getWorkDatabase().workSpecDao();
        ExecutorService thread = Executors.newSingleThreadExecutor();
        List<String> ran = new ArrayList<>();
        try {
            long end = System.currentTimeMillis() + timeoutMs;
            while (true) {
                List<WorkSpec> enqueued = thread.submit(() -> {
                    List<WorkSpec> found = new ArrayList<>();
                    for (String id : dao.getAllUnfinishedWork()) {
                        WorkSpec spec = dao.getWorkSpec(id);
                        if (spec.state == WorkInfo.State.ENQUEUED) {
                            found.add(spec);
                        }
                    }
                    return found;
                }).get();
                if (enqueued.isEmpty()) {
                    if (System.currentTimeMillis() > end) {
                        return ran;
                    }
                    Thread.sleep(20);
                    continue;
                }
                for (WorkSpec spec : enqueued) {
                    thread.submit(() -> {
                        dao.setState(WorkInfo.State.RUNNING, spec.id);
                        WorkerParameters parameters = new WorkerParameters(UUID.fromString(spec.id), spec.input,
                                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                                thread, manager.getWorkTaskExecutor(), manager.getConfiguration().getWorkerFactory(),
                                null, null);
                        Worker worker = (Worker) Class.forName(spec.workerClassName)
                                .getConstructor(Context.class, WorkerParameters.class)
                                .newInstance(context, parameters);
                        ListenableWorker.Result result = worker.doWork();
                        dao.setState(result instanceof ListenableWorker.Result.Success
                                ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED, spec.id);
                        return null;
                    }).get();
                    ran.add(spec.workerClassName.substring(spec.workerClassName.lastIndexOf('.') + 1));
                }
                // Work the workers enqueue reaches the database a little later.
                end = System.currentTimeMillis() + FOLLOW_UP_MS;
            }
        } finally {
            thread.shutdown();
        }
    }
}
