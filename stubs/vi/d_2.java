package vi;

import io.reactivex.rxjava3.core.Scheduler;

import mi.k_2;

/** Stand-in for the concrete RxJava scheduler class the schedulers holder hands out as c. */
public final class d_2 extends k_2 {

    public d_2(Scheduler scheduler) {
        super(scheduler);
    }
}
