/*
 * Lists related titles as poster cards in a RecyclerView. Each card binds the title and poster of
 * one MediaItem2, and a tap goes through openDetails, which picks the details screen from the
 * item's type.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelatedItemBinding;
import media.MediaItem2;
import app.support.UiUtils;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class RelatedItemsAdapter extends RecyclerView.Adapter<RelatedItemsAdapter.RelatedViewHolder> {
    
    /**
     * Set from outside, and null counts as an empty list. Assigning it does not notify the
     * adapter, so the caller has to.
     */
    public List<MediaItem2> items;

    @NonNull
    @Override
    public RelatedItemsAdapter.RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RelatedItemBinding binding = RelatedItemBinding.inflate(inflater, parent, false);
        return new RelatedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedItemsAdapter.RelatedViewHolder holder, final int position) {
        // position comes from RecyclerView and stays below getItemCount, so the list must not
        // shrink without a notify.
        MediaItem2 series = this.items.get(position);
        holder.bind(series);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }
    
    /**
     * Opens the details screen of the item's type ("serie", "anime", and the movie screen for any
     * other type) with the item as the "movie" extra: the movie, series and anime screens share
     * this adapter.
     */
    public static void openDetails(Context context, MediaItem2 item) {
        // Series go through SerieDetailsActivity.launchIntent and return early, so the intent
        // built below serves only the anime and movie screens.
        if ("serie".equals(item.getType())) {
            SerieDetailsActivity.launchIntent(context, item);
            return;
        }
        context.startActivity(new Intent(context, "anime".equals(item.getType())
                ? AnimeDetailsActivity.class : MovieDetailsActivity.class).putExtra("movie", item));
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;

        public final RelatedItemBinding binding;

        public RelatedViewHolder(@NonNull RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final MediaItem2 series) {
            // The poster's context is taken once per bind and reused by the click lambda and the
            // image load.
            Context context = this.binding.poster.getContext();

            this.binding.title.setText(series.getTitle());
            // Rebinding replaces the click listener, so a recycled card opens the item it shows
            // now.
            this.binding.card.setOnClickListener(view -> openDetails(context, series));
            UiUtils.loadImage(context, this.binding.poster, series.getPosterUrl());
        }
    }
}
