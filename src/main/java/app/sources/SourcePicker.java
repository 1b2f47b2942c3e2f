package app.sources;

import media.MediaItem2;

/** A list of a title's sources: the link picked from it goes to the listener. */
public final class SourcePicker {

    /** Hears the link picked for a title. */
    public interface Listener {
        void onSourceSelected(MediaItem2 media, String link);
    }

    public final Listener listener;

    public SourcePicker(Listener listener) {
        this.listener = listener;
    }
}
