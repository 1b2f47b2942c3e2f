package o;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

/** Stand-in for AndroidX ArchTaskExecutor's main-thread executor under its shrunk name. */
public final class a_2 implements Executor {

    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getInstance().postToMainThread(command);
    }
}
