package app.episodes;

import androidx.paging.PagedList;

import media.MediaItem2;

/** What takes the pages of titles a paged list observer hands on (a paged grid of titles). */
public interface ResultHandler {

    /** Shows the paged list. */
    void submitList(PagedList<MediaItem2> list);
}
