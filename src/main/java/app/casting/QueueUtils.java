package app.casting;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Helpers for Cast queues. */
public final class QueueUtils {

    private QueueUtils() {
    }

    /** The items of a kept queue with item added at the end, to load as a new queue. */
    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = items.toArray(new MediaQueueItem[items.size() + 1]);
        queue[items.size()] = item;
        return queue;
    }

    /** Same as rebuildQueueAndAppend. */
    public static MediaQueueItem[] concat(List<MediaQueueItem> items, MediaQueueItem item) {
        return rebuildQueueAndAppend(items, item);
    }
}
