/*
 * Long-press handler for a series card that toasts the item's subtitle using the adapter's
 * context.
 */
package app.episodes;

import android.view.View;
import android.widget.Toast;

import media.MediaItem2;

public final class SeriesTitleLongClickListener implements View.OnLongClickListener {
    public final SeriesListAdapter.SeriesViewHolder holder;
    public final MediaItem2 item;

    public SeriesTitleLongClickListener(SeriesListAdapter.SeriesViewHolder titleViewHolder, MediaItem2 mediaItem) {
        this.holder = titleViewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The "" prefix prints a null subtitle as "null"; returning false marks the long press as
        // not consumed.
        Toast.makeText(this.holder.owner.context, "" + this.item.getSubtitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
