package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Google Cast's RemoteMediaClient: the play queue of a cast session. There is no cast
 * device here; the client keeps what it is asked to load or queue and reports it back through
 * {@link #getMediaStatus()}. Items get ids 1, 2, 3... in the order they join the queue.
 */
public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int repeatMode;
    private int nextItemId = 1;
    private long streamPosition;

    /** Returns the queue and the current item, or null when nothing was loaded. */
    public synchronized MediaStatus getMediaStatus() {
        if (queue.isEmpty()) {
            return null;
        }
        return new MediaStatus(new ArrayList<>(queue), currentItemId, repeatMode);
    }

    /** Returns the stream of the current item, or null. */
    public synchronized MediaInfo getMediaInfo() {
        MediaQueueItem current = find(currentItemId);
        return current == null ? null : current.media;
    }

    /** Returns the position, in milliseconds, that the current item was started from. */
    public synchronized long getApproximateStreamPosition() {
        return streamPosition;
    }

    /** Plays one stream from a position in milliseconds: the queue becomes that stream alone. */
    public synchronized void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        queueLoad(new MediaQueueItem[] {new MediaQueueItem(mediaInfo, autoplay, 0,
                MediaQueueItem.INVALID_ITEM_ID)}, 0, repeatMode, null);
        streamPosition = playPosition;
    }

    /** Replaces the queue with the items and starts at the item at startIndex. */
    public synchronized void queueLoad(
            MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        queue.addAll(withIds(items));
        this.repeatMode = repeatMode;
        streamPosition = 0;
        int start = Math.max(0, Math.min(startIndex, queue.size() - 1));
        currentItemId = queue.isEmpty() ? MediaQueueItem.INVALID_ITEM_ID : queue.get(start).itemId;
    }

    /** Adds the item at the end of the queue. */
    public synchronized void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        insert(withIds(new MediaQueueItem[] {item}), MediaQueueItem.INVALID_ITEM_ID);
    }

    /**
     * Puts the items before the item with the given id; with INVALID_ITEM_ID or an id not in the
     * queue, at the end.
     */
    public synchronized void queueInsertItems(
            MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        insert(withIds(items), insertBeforeItemId);
    }

    /** Puts the item before the item with the given id (as queueInsertItems) and plays it. */
    public synchronized void queueInsertAndPlayItem(
            MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        List<MediaQueueItem> added = withIds(new MediaQueueItem[] {item});
        insert(added, insertBeforeItemId);
        currentItemId = added.get(0).itemId;
        streamPosition = 0;
    }

    private void insert(List<MediaQueueItem> items, int insertBeforeItemId) {
        int at = queue.indexOf(find(insertBeforeItemId));
        queue.addAll(at < 0 ? queue.size() : at, items);
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID && !queue.isEmpty()) {
            currentItemId = queue.get(0).itemId;
        }
    }

    private List<MediaQueueItem> withIds(MediaQueueItem[] items) {
        List<MediaQueueItem> out = new ArrayList<>();
        for (MediaQueueItem item : Arrays.asList(items)) {
            out.add(new MediaQueueItem(item.media, item.autoplay, item.preloadTime, nextItemId++));
        }
        return out;
    }

    private MediaQueueItem find(int itemId) {
        for (MediaQueueItem item : queue) {
            if (item.itemId == itemId) {
                return item;
            }
        }
        return null;
    }
}
