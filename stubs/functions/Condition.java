package functions;

/** Stand-in for RxJava's Predicate, which tests a value. It is RxJava's own Predicate. */
public interface Condition<T> extends io.reactivex.rxjava3.functions.Predicate<T> {

    /** Tells whether the value passes. */
    @Override
    boolean test(T value);
}
