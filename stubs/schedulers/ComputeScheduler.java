package schedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import mi.k_2;

/** Stand-in for RxJava's holder of the computation scheduler, for work that keeps a CPU busy. */
public final class ComputeScheduler {

    public static final k_2 SCHEDULER = new k_2(Schedulers.computation());

    private ComputeScheduler() {
    }
}
