package streams;

import io.reactivex.rxjava3.core.Observable;

import mi.h_2;

/** Stand-in for RxJava's observable over an Iterable: emits each element, then completes. */
public class IterableSource<T> extends h_2<T> {

    public IterableSource(Iterable<? extends T> items) {
        super(Observable.fromIterable(items));
    }
}
