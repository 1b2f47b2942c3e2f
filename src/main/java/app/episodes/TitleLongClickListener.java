/*
 * Long-press handler for a movie card that toasts the item's title using the adapter's context.
 */
package app.episodes;

import android.view.View;
import android.widget.Toast;

import media.MediaItem2;

public final class TitleLongClickListener implements View.OnLongClickListener {
    public final MovieListAdapter.ItemViewHolder holder;
    public final MediaItem2 item;

    public TitleLongClickListener(MovieListAdapter.ItemViewHolder titleViewHolder, MediaItem2 mediaItem) {
        this.holder = titleViewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The "" prefix prints a null title as "null"; false leaves the long press unconsumed.
        Toast.makeText(this.holder.owner.context, "" + this.item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
