package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the coroutine that AndroidX's LifecycleCoroutineScope launches: runs block once
 * the scope's lifecycle is at least created (handing on to PausingDispatcher's whenCreated).
 */
public final class a0_2 extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    /** The launching scope (a b0_2, whose a() gives its lifecycle). */
    public final CoroutineScope p;
    public final Function2 q;
    public int r;

    public a0_2(CoroutineScope scope, Function2 block, Continuation<? super a0_2> continuation) {
        super(2, (Continuation) continuation);
        this.p = scope;
        this.q = block;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new a0_2(p, q, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return ((a0_2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (r == 0) {
            ResultKt.throwOnFailure(result);
            r = 1;
            Object done = PausingDispatcherKt.whenCreated(lifecycle(), q, this);
            if (done == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    /** The scope's lifecycle, read through its a(). */
    private Lifecycle lifecycle() {
        try {
            return ((v_2) p.getClass().getMethod("a").invoke(p)).a;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("scope has no lifecycle", e);
        }
    }
}
