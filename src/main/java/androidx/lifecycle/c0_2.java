/*
 * Coroutine body that registers the scope implementation as a lifecycle observer, or cancels the
 * coroutine when the lifecycle is already destroyed. create makes a fresh copy that stores the
 * receiver scope in p, and invoke builds that copy and runs it at once. The body never suspends,
 * so it finishes in one pass and returns Unit.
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
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class c0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p;
    public final LifecycleCoroutineScopeImpl q;

    public c0_2(LifecycleCoroutineScopeImpl impl, Continuation<? super c0_2> continuation) {
        super(2, (Continuation) continuation);
        q = impl;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        c0_2 lambda = new c0_2(q, (Continuation) continuation);
        // The receiver scope is kept so that invokeSuspend can cancel its job.
        lambda.p = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((c0_2) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.p;
        LifecycleCoroutineScopeImpl owner = this.q;
        // In Lifecycle.State order only DESTROYED is below INITIALIZED, so every other state
        // registers the observer.
        if (owner.getLifecycle$lifecycle_common().getCurrentState()
                .compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            owner.getLifecycle$lifecycle_common().addObserver(owner);
        } else {
            // The job in the scope's context is cancelled with no cause.
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
