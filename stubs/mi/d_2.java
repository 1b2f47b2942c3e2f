package mi;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for RxJava's Flowable under its obfuscated name: wraps an RxJava 3 Flowable and is a
 * reactive-streams Publisher, so a LiveData can follow it.
 */
public class d_2<T> implements Publisher<T> {

    public final Flowable<T> source;

    public d_2(Flowable<T> source) {
        this.source = source;
    }

    /** Subscribes upstream on the scheduler. */
    public d_2<T> e(k_2 scheduler) {
        return new d_2<>(source.subscribeOn(scheduler.scheduler));
    }

    /** Delivers items on the scheduler. */
    public d_2<T> b(k_2 scheduler) {
        return new d_2<>(source.observeOn(scheduler.scheduler));
    }

    /** The same items as an observable. */
    public h_2<T> toStream() {
        return new h_2<>(source.toObservable());
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
