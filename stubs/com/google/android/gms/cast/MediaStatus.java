package com.google.android.gms.cast;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Cast's MediaStatus: what the cast device plays, read back from the remote
 * client: its queue and the current item.
 */
public class MediaStatus {
    public final List<MediaQueueItem> queueItems;
    public final int currentItemId;
    public final int repeatMode;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int repeatMode) {
        this.queueItems = Collections.unmodifiableList(queueItems);
        this.currentItemId = currentItemId;
        this.repeatMode = repeatMode;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    /** Returns the item at this place in the queue, or null. */
    public MediaQueueItem getQueueItem(int index) {
        return index >= 0 && index < queueItems.size() ? queueItems.get(index) : null;
    }

    /** Returns the queue item with this id, or null. */
    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) {
            if (item.itemId == itemId) {
                return item;
            }
        }
        return null;
    }

    /** Returns the id of the item playing, or MediaQueueItem.INVALID_ITEM_ID. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getQueueRepeatMode() {
        return repeatMode;
    }
}
