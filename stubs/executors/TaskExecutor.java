package executors;

import java.util.concurrent.Executor;

/**
 * Stand-in for an executor under its shrunk name, as Firebase messaging's broadcast processor
 * makes it: it runs each command at once on the calling thread. kind tells its uses apart.
 */
public final class TaskExecutor implements Executor {

    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
