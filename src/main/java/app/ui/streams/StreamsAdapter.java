package app.ui.streams;

import android.content.Context;

import df.AppSession;

import media.MediaItem2;

/** The streams of a title: a row plays its stream through the settings' player. */
public class StreamsAdapter {
    public Context context;
    public MediaItem2 mediaItem;
    public AppSession appSession;

    /** A row of the list. */
    public static class StreamViewHolder {
        public StreamsAdapter adapter;
    }
}
