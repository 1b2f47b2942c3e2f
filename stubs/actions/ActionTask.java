package actions;

import functions.VoidAction;

import io.reactivex.rxjava3.core.Completable;

import mi.k_2;

import ri.c_2;

/**
 * Stand-in for RxJava's Completable built from an action: runs the action once it is started, on
 * the scheduler it is given. It wraps an RxJava 3 Completable and carries each spelling the app's
 * files use (d and subscribeOn; a, subscribe and build).
 */
public class ActionTask {

    public final Completable source;

    public ActionTask(VoidAction action) {
        this(Completable.fromAction(action));
    }

    public ActionTask(Completable source) {
        this.source = source;
    }

    /** Runs the action on the scheduler. */
    public ActionTask d(k_2 scheduler) {
        return new ActionTask(source.subscribeOn(scheduler.scheduler));
    }

    /** Same as d. */
    public ActionTask subscribeOn(k_2 scheduler) {
        return d(scheduler);
    }

    /** Starts it; the handle can stop it before the action has run. */
    public c_2 a() {
        return new c_2(source.subscribe());
    }

    /** Same as a. */
    public c_2 subscribe() {
        return a();
    }

    /** Same as a. */
    public c_2 build() {
        return a();
    }
}
