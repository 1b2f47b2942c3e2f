package streams;

import mi.h_2;

/**
 * Stand-in for RxJava's flatMapIterable with no mapping: each upstream item is an Iterable, and its
 * elements are passed on one by one.
 */
public class FlattenOperator<T> extends h_2<T> {

    public FlattenOperator(h_2<? extends Iterable<? extends T>> upstream) {
        super(upstream.source.flatMapIterable(items -> items));
    }
}
