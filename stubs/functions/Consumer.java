package functions;

/** Stand-in for RxJava's Consumer, a callback that takes a value. It is RxJava's own Consumer. */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {

    /** Takes the value. */
    @Override
    void accept(T value);
}
