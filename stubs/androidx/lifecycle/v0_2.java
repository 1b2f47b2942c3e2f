package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the lifecycle library's LiveData that follows a reactive-streams Publisher, under
 * its obfuscated name. It subscribes while it has an active observer and cancels when it has none;
 * each item becomes its value. The publisher must not fail: an error is thrown on the main thread.
 */
public class v0_2<T> extends LiveData<T> {

    public final Publisher<T> publisher;
    public final AtomicReference<ItemSubscriber> subscriber = new AtomicReference<>();

    public v0_2(Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void onActive() {
        super.onActive();
        ItemSubscriber s = new ItemSubscriber();
        subscriber.set(s);
        publisher.subscribe(s);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        ItemSubscriber s = subscriber.getAndSet(null);
        if (s != null) {
            s.cancel();
        }
    }

    /** Takes the publisher's items for this LiveData; requests all of them at once. */
    public final class ItemSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {

        @Override
        public void onSubscribe(Subscription s) {
            if (compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onNext(T item) {
            postValue(item);
        }

        @Override
        public void onError(Throwable error) {
            subscriber.compareAndSet(this, null);
            new Handler(Looper.getMainLooper()).post(() -> {
                throw new RuntimeException("The publisher of a LiveData failed", error);
            });
        }

        @Override
        public void onComplete() {
            subscriber.compareAndSet(this, null);
        }

        /** Stops the subscription. */
        public void cancel() {
            Subscription s = get();
            if (s != null) {
                s.cancel();
            }
        }
    }
}
