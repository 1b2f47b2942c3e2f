package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Cast's MediaInfo: a stream to play on the cast device, with its metadata. */
public class MediaInfo {
    /** A stream played from a file or a finished recording (not live). */
    public static final int STREAM_TYPE_BUFFERED = 1;

    public final String contentId;
    public final int streamType;
    public final MediaMetadata metadata;
    public final List<MediaTrack> mediaTracks;

    public MediaInfo(String contentId, int streamType, MediaMetadata metadata,
            List<MediaTrack> mediaTracks) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.metadata = metadata;
        this.mediaTracks = mediaTracks;
    }

    /** Returns the stream's URL. */
    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    /** Builds a MediaInfo for a stream URL. */
    public static class Builder {
        private final String contentId;
        private int streamType = STREAM_TYPE_BUFFERED;
        private MediaMetadata metadata;
        private List<MediaTrack> mediaTracks = new ArrayList<>();

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = new ArrayList<>(mediaTracks);
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, metadata, mediaTracks);
        }
    }
}
