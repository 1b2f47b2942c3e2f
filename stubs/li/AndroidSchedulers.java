package li;

import mi.k_2;

/**
 * Stand-in for RxAndroid's AndroidSchedulers: the scheduler that runs work on the main thread. The
 * app's files ask for it as a(), mainThread(), main() and get(); each hands back the same one.
 */
public class AndroidSchedulers {

    private static final k_2 MAIN =
            new k_2(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    protected AndroidSchedulers() {
    }

    /** The main-thread scheduler. */
    public static k_2 a() {
        return MAIN;
    }

    /** Same as a. */
    public static k_2 mainThread() {
        return MAIN;
    }

    /** Same as a. */
    public static k_2 main() {
        return MAIN;
    }

    /** Same as a. */
    public static k_2 get() {
        return MAIN;
    }
}
