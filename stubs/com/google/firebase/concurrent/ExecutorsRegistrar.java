package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/** Stand-in for Firebase's ExecutorsRegistrar: the shared executors of the Firebase libraries. */
public final class ExecutorsRegistrar {
    private static ScheduledExecutorService background;

    /** The shared background executor, made on first use. */
    public static final Provider<ScheduledExecutorService> a = ExecutorsRegistrar::background;

    private ExecutorsRegistrar() {
    }

    private static synchronized ScheduledExecutorService background() {
        if (background == null) {
            background = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Firebase Background");
                thread.setDaemon(true);
                return thread;
            });
        }
        return background;
    }
}
