package scheduling;

import io.reactivex.rxjava3.schedulers.Schedulers;

import mi.k_2;

import vi.d_2;

/**
 * Stand-in for RxJava's holder of the I/O scheduler. The app's files read that one scheduler under
 * many names, so each name here is the same RxJava I/O scheduler.
 */
public class IoScheduler {

    /** The I/O scheduler, typed as its concrete class. */
    public static final d_2 c = new d_2(Schedulers.io());

    public static final k_2 b = c;
    public static final k_2 IO = c;
    public static final k_2 SCHEDULER = c;
    public static final k_2 DEFAULT = c;
    public static final k_2 BACKGROUND = c;
    public static final k_2 INSTANCE = c;
    public static final k_2 io = c;
    public static final k_2 background = c;

    protected IoScheduler() {
    }
}
