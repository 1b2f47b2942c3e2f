/*
 * Continuation state for resuming q.b: the result is stored in p and the sign bit of r is set
 * before b is re-entered. b reads both fields when it is resumed.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "androidx.lifecycle.CoroutineLiveData", f = "CoroutineLiveData.kt", l = {235}, m = "clearSource$lifecycle_livedata_ktx_release")
public final class i_2 extends ContinuationImpl {
    public Object p;
    public int r;
    public final j_2<Object> q;

    public i_2(j_2<Object> liveData, Continuation<? super i_2> continuation) {
        super((Continuation) continuation);
        this.q = liveData;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        p = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits of r.
        r |= Integer.MIN_VALUE;
        return q.b(this);
    }
}
