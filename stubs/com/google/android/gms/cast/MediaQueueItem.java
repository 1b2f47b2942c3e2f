package com.google.android.gms.cast;

/**
 * Stand-in for Google Cast's MediaQueueItem: one item of the cast device's play queue. Its item id
 * is 0 until the remote client puts it in the queue.
 */
public class MediaQueueItem {
    /** The id of an item that is not in a queue. */
    public static final int INVALID_ITEM_ID = 0;

    public final MediaInfo media;
    public final boolean autoplay;
    public final double preloadTime;
    public final int itemId;

    public MediaQueueItem(MediaInfo media, boolean autoplay, double preloadTime, int itemId) {
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
        this.itemId = itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    /** Whether the item starts by itself when the one before it ends. */
    public boolean getAutoplay() {
        return autoplay;
    }

    /** Seconds before the end of the item before it that this item starts loading. */
    public double getPreloadTime() {
        return preloadTime;
    }

    /** Returns the id the queue gave the item, or INVALID_ITEM_ID. */
    public int getItemId() {
        return itemId;
    }

    /** Builds a queue item for a stream. */
    public static class Builder {
        private final MediaInfo media;
        private boolean autoplay = true;
        private double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, autoplay, preloadTime, INVALID_ITEM_ID);
        }
    }
}
