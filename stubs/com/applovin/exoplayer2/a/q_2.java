package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

/**
 * Stand-in for Firebase Remote Config's activation step, filed under this shrunk name: once the
 * fetched and the active values are read, the fetched ones are put in use (the task gives whether
 * that changed them).
 */
public final class q_2 implements Continuation<List<Task<?>>, Task<Boolean>> {

    private final FirebaseRemoteConfig config;

    public q_2(FirebaseRemoteConfig config, Task<ConfigContainer> fetched, Task<ConfigContainer> active) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        return config.activate();
    }
}
