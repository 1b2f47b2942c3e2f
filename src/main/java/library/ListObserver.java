package library;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import listing.ListFragmentB;

import media.MediaItem2;

import mi.ResultObserver;

/**
 * The removal of a row's title from a list (the favourites or the watch history): says it is done,
 * or shows the error. The lists on the device follow their tables, so the row leaves by itself;
 * the online list asks the server for the user's titles again.
 */
public final class ListObserver implements ResultObserver<Object> {

    public final RecyclerView.ViewHolder holder;
    /** The title removed, when the caller gives it. */
    public final MediaItem2 media;

    public ListObserver(RecyclerView.ViewHolder holder) {
        this(holder, null);
    }

    public ListObserver(RecyclerView.ViewHolder holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.itemView.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        if (holder instanceof FavoritesAdapter.ViewHolder
                && ((FavoritesAdapter.ViewHolder) holder).outer.fragment instanceof ListFragmentB) {
            ((ListFragmentB) ((FavoritesAdapter.ViewHolder) holder).outer.fragment).load();
        }
        Toast.makeText(holder.itemView.getContext(), R.string.removed_from_list, Toast.LENGTH_SHORT).show();
    }
}
