package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapters.HomeMediaAdapter;

import media.MediaItem2;

/**
 * The app's merged click listener for list cards: kind picks the action, holder and item are what
 * it acts on. Kind 4: a card of the movie list opens the movie's details screen.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 item;

    public ItemClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem2 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            Context context = holder.itemView.getContext();
            context.startActivity(new Intent().setClassName(context, HomeMediaAdapter.MOVIE_DETAILS)
                    .putExtra("movie", item));
        }
    }
}
