package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for AndroidX's coroutine LiveData under its shrunk name: a mediator that follows the
 * source it was last given.
 */
public class j_2<T> extends MediatorLiveData<T> {

    /** The source being followed, or null. */
    public LiveData<T> a;

    /** Follows source in place of the previous one. */
    public void a(LiveData<T> source) {
        b(null);
        a = source;
        addSource(source, this::setValue);
    }

    /** Stops following the current source; finishes at once. */
    public Object b(Continuation<? super Unit> continuation) {
        if (a != null) {
            removeSource(a);
            a = null;
        }
        return Unit.INSTANCE;
    }
}
