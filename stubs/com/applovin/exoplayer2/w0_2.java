package com.applovin.exoplayer2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase messaging's fallback step, filed under this shrunk name: once the message
 * was handed to the messaging service, the broadcast's result is 403 (the message is not
 * delivered again). kind tells its uses apart.
 */
public final class w0_2 implements Continuation<Integer, Integer> {

    public final int kind;

    public w0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer then(Task<Integer> task) {
        return 403;
    }
}
