package mi;

import functions.Consumer;
import functions.VoidAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import ni.Disposable;

import ri.c_2;

/**
 * Stand-in for RxJava's Observable under its obfuscated name, the type every API call returns. It
 * wraps an RxJava 3 Observable. The app's files spell each operator in several ways (g, subscribeOn
 * and runOn; e, observeOn and deliverOn; c, subscribe and listen), so it carries every spelling.
 */
public class h_2<T> {

    public final Observable<T> source;

    public h_2(Observable<T> source) {
        this.source = source;
    }

    /** Subscribes upstream on the scheduler. */
    public h_2<T> g(k_2 scheduler) {
        return new h_2<>(source.subscribeOn(scheduler.scheduler));
    }

    /** Same as g. */
    public h_2<T> subscribeOn(k_2 scheduler) {
        return g(scheduler);
    }

    /** Same as g. */
    public h_2<T> runOn(k_2 scheduler) {
        return g(scheduler);
    }

    /** Delivers items, the error and completion on the scheduler. */
    public h_2<T> e(k_2 scheduler) {
        return new h_2<>(source.observeOn(scheduler.scheduler));
    }

    /** Same as e. */
    public h_2<T> observeOn(k_2 scheduler) {
        return e(scheduler);
    }

    /** Same as e. */
    public h_2<T> deliverOn(k_2 scheduler) {
        return e(scheduler);
    }

    /** Starts the stream and reports it to the observer. */
    public void c(ResultObserver<? super T> observer) {
        source.subscribe(adapt(observer));
    }

    /** Same as c. */
    public void subscribe(ResultObserver<? super T> observer) {
        c(observer);
    }

    /** Same as c. */
    public void listen(ResultObserver<? super T> observer) {
        c(observer);
    }

    /** Starts the stream with one callback each for items, the error and completion. */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            VoidAction onComplete) {
        return new c_2(source.subscribe(onNext, onError, onComplete));
    }

    /** Turns this into a flowable that handles backpressure with the strategy. */
    public d_2<T> b(nh.b_2 strategy) {
        return new d_2<>(source.toFlowable(strategy.strategy));
    }

    /** Hands RxJava's callbacks to the app's observer, with the handle wrapped as a b_2. */
    static <T> Observer<T> adapt(ResultObserver<? super T> observer) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                observer.a(new c_2(d));
            }

            @Override
            public void onNext(T value) {
                observer.b(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
