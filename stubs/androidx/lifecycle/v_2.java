package androidx.lifecycle;

/** Stand-in for AndroidX's Lifecycle under its shrunk name: hands on to a real Lifecycle. */
public class v_2 {

    /** The real lifecycle. */
    public final Lifecycle a;

    public v_2(Lifecycle lifecycle) {
        this.a = lifecycle;
    }

    /** Adds observer to the lifecycle. */
    public void a(LifecycleObserver observer) {
        a.addObserver(observer);
    }

    /** The lifecycle's current state. */
    public b_2 b() {
        return b_2.valueOf(a.getCurrentState().name());
    }

    /** Lifecycle.State: the states in their order. */
    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
