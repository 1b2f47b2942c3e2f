/*
 * Coroutine body that removes one observer from one LiveData when it runs. create builds a fresh
 * copy holding the same pair, and invoke builds that copy and runs it at once. The body never
 * suspends, so it completes in a single pass.
 */
package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "androidx.lifecycle.FlowLiveDataConversions$asFlow$1$2$1", f = "FlowLiveData.kt", l = {}, m = "invokeSuspend")
public final class r_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveData<Object> p;
    public final Observer<Object> q;

    public r_2(LiveData<Object> liveData, Observer<Object> observer, Continuation<? super r_2> continuation) {
        super(2, (Continuation) continuation);
        this.p = liveData;
        this.q = observer;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The receiver object is ignored; only the LiveData and observer pair is carried over.
        return (Continuation<Unit>) (Continuation) new r_2(p, q, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((r_2) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LiveData.removeObserver requires the main thread, so this coroutine has to run on it.
        p.removeObserver(q);
        return Unit.INSTANCE;
    }
}
