/*
 * Long-press handler for list items that shows the item's title in a short toast. The holder and
 * item are fixed at creation. The type code tells which adapter's view holder was stored, so the
 * handler can reach that adapter's context for the toast.
 */
package app.episodes;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class CopyTitleLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final MediaItem2 item;
    public final RecyclerView.ViewHolder holder;

    public CopyTitleLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem2 mediaItem, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The cast must match the type code: 0 expects a movie grid holder, 1 a series holder, and
        // 2 or any other value a media list holder. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0: {
                MovieListAdapter.ItemViewHolder gridHolder = (MovieListAdapter.ItemViewHolder) this.holder;
                MediaItem2 show = this.item;
                // Concatenating with an empty string shows a null title as the text "null" instead
                // of failing.
                Toast.makeText(gridHolder.outer.context, "" + show.getTitle(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so the view can still run its
                // own long-click handling.
                return false;
            }
            case 1: {
                SeriesListAdapter.SeriesViewHolder rowHolder = (SeriesListAdapter.SeriesViewHolder) this.holder;
                MediaItem2 show2 = this.item;
                Toast.makeText(rowHolder.outer.context, "" + show2.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 2: {
                MediaListAdapter.MediaViewHolder cardHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                MediaItem2 show3 = this.item;
                Toast.makeText(cardHolder.outer.context, "" + show3.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                MediaItem2 show4 = this.item;
                MediaListAdapter.MediaViewHolder listHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                Toast.makeText(listHolder.outer.context, "" + show4.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
