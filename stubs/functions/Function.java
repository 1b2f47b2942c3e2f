package functions;

/** Stand-in for RxJava's Function, which maps a value to another. It is RxJava's own Function. */
public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {

    /** Maps the value. */
    @Override
    R apply(T value);
}
