package androidx.room;

/**
 * Stand-in for Room's MultiInstanceInvalidationClient under its shrunk name: carries a real
 * client's observer and tracker under the shrunk names.
 */
public final class m_2 {

    /** The tracker the observer is registered with. */
    public final androidx.room.shrunk.InvalidationTracker b;
    /** The observer that hands invalidations on to other instances, or null. */
    public InvalidationTracker.Observer f;

    public m_2(MultiInstanceInvalidationClient client) {
        this.b = new androidx.room.shrunk.InvalidationTracker(client.getInvalidationTracker());
        this.f = client.getObserver();
    }
}
