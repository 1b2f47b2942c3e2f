package androidx.room.shrunk;

/**
 * Stand-in for Room's InvalidationTracker as the shrunk Room classes call it: hands on to a real
 * tracker.
 */
public final class InvalidationTracker {

    /** The real tracker. */
    public final androidx.room.InvalidationTracker tracker;

    public InvalidationTracker(androidx.room.InvalidationTracker tracker) {
        this.tracker = tracker;
    }

    /** Removes observer from the tracker. */
    public void d(androidx.room.InvalidationTracker.Observer observer) {
        tracker.removeObserver(observer);
    }
}
