package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Stand-in for AndroidX's Transformations under its shrunk name: hands on to the real one. */
public final class h1_2 {

    private h1_2() {
    }

    /** switchMap: a LiveData that follows the LiveData fn returns for each value of source. */
    public static <X, Y> LiveData<Y> c(LiveData<X> source, Function1<X, LiveData<Y>> fn) {
        return Transformations.switchMap(source, fn);
    }
}
