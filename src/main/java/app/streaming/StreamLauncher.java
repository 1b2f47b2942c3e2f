package app.streaming;

import android.content.Context;

import app.support.UiUtils;
import episodes.StreamLink;
import media.MediaItem2;

/** Plays a link picked among a title's stream links in the in-app player. */
public final class StreamLauncher {

    public final Context context;
    public final MediaItem2 media;

    public StreamLauncher(Context context, MediaItem2 media) {
        this.context = context;
        this.media = media;
    }

    /** Plays url, the quality picked of stream, with the server and User-Agent of stream. */
    public void launch(StreamLink stream, String url) {
        UiUtils.startMainStream(context, media, url, stream.getHls(), stream);
    }
}
