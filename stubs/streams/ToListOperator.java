package streams;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import mi.h_2;

/** Stand-in for RxJava's toList operator: gathers every item into one list when upstream ends. */
public class ToListOperator<T> {

    public final Single<List<T>> source;

    public ToListOperator(h_2<T> upstream) {
        this.source = upstream.source.toList();
    }

    /** The list as an observable of one item. */
    public h_2<List<T>> toStream() {
        return new h_2<>(source.toObservable());
    }
}
