package ni;

/**
 * Stand-in for RxJava's Disposable, the handle that ends a subscription. It is RxJava's own
 * Disposable, so RxJava's containers take it as it is.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
