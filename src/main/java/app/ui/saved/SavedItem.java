package app.ui.saved;

import media.MediaItem2;

/** A row of the saved titles' list: the title it keeps. */
public class SavedItem {
    public MediaItem2 media;
}
