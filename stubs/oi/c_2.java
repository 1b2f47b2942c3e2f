package oi;

import io.reactivex.rxjava3.functions.Consumer;

/** Stand-in for the reactive layer's Consumer under its shrunk name (RxJava's Consumer). */
public interface c_2<T> extends Consumer<T> {

    @Override
    void accept(T value);
}
