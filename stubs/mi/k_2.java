package mi;

import io.reactivex.rxjava3.core.Scheduler;

/** Stand-in for RxJava's Scheduler: wraps the RxJava scheduler that work is handed to. */
public class k_2 {

    public final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
