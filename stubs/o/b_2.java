package o;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

/** Stand-in for AndroidX ArchTaskExecutor's IO executor under its shrunk name. */
public final class b_2 implements Executor {

    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(command);
    }
}
