package download.task;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        // Threads get default names and take their daemon flag and priority from the creating
        // thread.
        return new Thread(r);
    }
}
