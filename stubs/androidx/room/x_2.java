package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's RoomTrackingLiveData under its shrunk name: hands on to a real one, whose
 * values it carries under the shrunk names.
 */
public final class x_2 {

    /** The real live data. */
    public final RoomTrackingLiveData<?> liveData;
    /** The database the query runs on. */
    public final RoomDatabase a;
    /** Whether the query runs in a transaction. */
    public final boolean c;
    /** Set when the data is stale and a refresh is due. */
    public final AtomicBoolean f;
    /** Runs the query again and posts its result. */
    public final Runnable i;

    public x_2(RoomTrackingLiveData<?> liveData) {
        this.liveData = liveData;
        this.a = liveData.getDatabase();
        this.c = liveData.getInTransaction();
        this.f = liveData.getInvalid();
        this.i = liveData.getRefreshRunnable();
    }

    /** Whether the live data has active observers. */
    public boolean hasActiveObservers() {
        return liveData.hasActiveObservers();
    }
}
