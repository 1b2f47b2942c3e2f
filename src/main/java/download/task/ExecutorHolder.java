package download.task;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {

    public static volatile ThreadPoolExecutor ioExecutor;

    public static volatile ThreadPoolExecutor singleExecutor;

    public volatile static ThreadPoolExecutor pool;

    public static final LockHolder lock = new LockHolder();

    /**
     * The fast path reads the volatile field without locking; the lock only guards the first
     * creation.
     */
    public static Executor getIoExecutor() {
        if (ioExecutor != null) {
            return ioExecutor;
        }
        synchronized (ExecutorHolder.class) {
            if (ioExecutor == null) {
                // Four threads at most. The queue is unbounded, so extra tasks wait instead of
                // being rejected, and idle threads end after 30 ms.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        4,
                        4,
                        30,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new IoThreadFactory());
                // Core threads time out too, so an idle pool keeps no threads alive.
                executor.allowCoreThreadTimeOut(true);
                ioExecutor = executor;
            }
        }
        return ioExecutor;
    }

    public static Executor getSingleExecutor() {
        if (singleExecutor != null) {
            return singleExecutor;
        }
        synchronized (ExecutorHolder.class) {
            if (singleExecutor == null) {
                // One thread with an unbounded FIFO queue runs submissions one at a time, in
                // submission order.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        1,1,
                        30,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(),
                        new SingleThreadFactory());

                executor.allowCoreThreadTimeOut(true);
                singleExecutor = executor;
            }
        }
        return singleExecutor;
    }

    public static final class SingleThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r);
        }
    }

    public static final class IoThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r);
        }
    }
}
