package android.support.v4.media;

import app.queue.QueueDataProvider;

/** The app's queue helper that the shrinker filed under this package. */
public final class b_2 {

    private b_2() {
    }

    /** The id of the queue item offset places after position: the item to insert before. */
    public static int c(int position, int offset, QueueDataProvider queue) {
        return queue.getItem(position + offset).itemId;
    }
}
