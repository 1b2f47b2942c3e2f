package androidx.room;

/**
 * Stand-in for Room's MultiInstanceInvalidationClient under its shrunk name: the observer it
 * registers with the database's invalidation tracker (ActivityTaskRunnable, kind 3).
 */
public class m_2 {

    /** The tracker of the database. */
    public final Tracker b;

    /** The observer to register, or null before it is set. */
    public InvalidationTracker.Observer f;

    public m_2(InvalidationTracker tracker) {
        this.b = new Tracker(tracker);
    }

    /** The database's invalidation tracker. */
    public static final class Tracker {

        public final InvalidationTracker tracker;

        public Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        /** Registers the observer with the tracker. */
        public void d(InvalidationTracker.Observer observer) {
            tracker.addObserver(observer);
        }
    }
}
