/*
 * Long-press handler that toasts an item's name or title. The type code tells which adapter's view
 * holder the listener was built with. Types 0 and 1 show the name, while type 2 and any other
 * value show the title.
 */
package app.episodes;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class ToastLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final MediaItem2 item;
    public final RecyclerView.ViewHolder holder;

    public ToastLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem2 mediaItem, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        int i = this.type;
        MediaItem2 show = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        // The holder cast must match the code: 0 is a movie grid holder, 1 a series holder, and 2
        // or any other value a media list holder. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                MovieListAdapter.ItemViewHolder gridHolder = (MovieListAdapter.ItemViewHolder) holder;
                // Concatenating with an empty string shows a null name as the text "null".
                Toast.makeText(gridHolder.outer.context, "" + show.getName(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                SeriesListAdapter.SeriesViewHolder rowHolder = (SeriesListAdapter.SeriesViewHolder) holder;
                Toast.makeText(rowHolder.outer.context, "" + show.getName(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                MediaListAdapter.MediaViewHolder cardHolder = (MediaListAdapter.MediaViewHolder) holder;
                Toast.makeText(cardHolder.outer.context, "" + show.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                MediaListAdapter.MediaViewHolder listHolder = (MediaListAdapter.MediaViewHolder) holder;
                Toast.makeText(listHolder.outer.context, "" + show.getTitle(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Every path returns false, so the long press is never consumed.
        return false;
    }
}
