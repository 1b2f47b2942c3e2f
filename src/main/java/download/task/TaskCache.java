package download.task;

import java.util.concurrent.ConcurrentHashMap;

public final class TaskCache
{
    public final ConcurrentHashMap<String, TaskProvider> tasks;

    /**
     * The holder delays creating INSTANCE until first access; class initialization makes this
     * thread-safe.
     */
    public static final class TaskCacheHolder
    {
        public static final TaskCache INSTANCE = new TaskCache();
    }

    public TaskCache() {
        tasks = new ConcurrentHashMap<>();
    }
}
