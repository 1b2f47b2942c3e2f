/*
 * A long-click handler for a series row that shows the item's title in a short toast, using the
 * context of the row's SeriesListAdapter. It returns false, so the long press is not consumed.
 */
package app.episodes;

import android.view.View;
import android.widget.Toast;

import media.MediaItem2;

public final class MediaTitleToastListener implements View.OnLongClickListener
{
    public final SeriesListAdapter.SeriesViewHolder holder;
    public final MediaItem2 media;

    public MediaTitleToastListener(final SeriesListAdapter.SeriesViewHolder holder, final MediaItem2 media)
    {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final SeriesListAdapter.SeriesViewHolder rowViewHolder = this.holder;
        final MediaItem2 item = this.media;
        // Joining with "" turns a null title into the text "null".
        Toast.makeText(rowViewHolder.outer.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
