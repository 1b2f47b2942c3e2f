package o;

/** Stand-in for AndroidX's ArchTaskExecutor under its shrunk name: its two shared executors. */
public final class c_2 {

    private c_2() {
    }

    /** Runs on the main thread. */
    public static final a_2 d = new a_2();
    /** Runs on the disk IO pool. */
    public static final b_2 e = new b_2();
}
