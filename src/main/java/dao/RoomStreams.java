package dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Room's reactive queries on RxJava 3, for the DAOs that hand out the app's flowables and
 * observables: the query runs on the database's query executor when subscribed, and again each
 * time one of its tables changes.
 */
public final class RoomStreams {
    private static final Object CHANGED = new Object();

    private RoomStreams() {
    }

    /** Results of the query, at once and after every change to the tables. */
    public static <T> Flowable<T> flowable(RoomDatabase db, String[] tables, Callable<T> query) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        Maybe<T> result = Maybe.fromCallable(query);
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changedTables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(changed -> result);
    }
}
