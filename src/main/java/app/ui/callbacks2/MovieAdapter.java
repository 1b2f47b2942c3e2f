/*
 * Binds media cards in a RecyclerView. items and context are public fields that the owner sets
 * before binding. Each row shows a title, a subtitle, an optional label and premium badge, a star
 * rating, the poster and a click listener.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.support.UiUtils;
import databinding.MediaCardBinding;
import media.MediaItem2;

public final class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Rows come from this list by position; when it is null the adapter reports zero rows.
     */
    public List<MediaItem2> items;
    public Context context;

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MediaCardBinding binding;

        public MovieViewHolder(MediaCardBinding mediaItemCardBinding) {
            super(mediaItemCardBinding.getRoot());
            this.binding = mediaItemCardBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        MediaItem2 mediaItem2 = this.items.get(position);
        // A null label hides its view instead of showing empty text.
        if (mediaItem2.getLabel() != null) {
            movieViewHolder.binding.label.setText(mediaItem2.getLabel());
        } else {
            movieViewHolder.binding.label.setVisibility(View.GONE);
        }
        movieViewHolder.binding.title.setText(mediaItem2.getTitle());
        // The badge is made visible only when the premium value is 1.
        if (mediaItem2.getPremium() == 1) {
            movieViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        movieViewHolder.binding.card.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(2, movieViewHolder, mediaItem2));
        // The stars take half the vote average, so 7.4 fills 3.7 stars, while the text beside them
        // shows the raw 7.4.
        float rating = mediaItem2.getVoteAverage() / 2.0f;
        MediaCardBinding binding = movieViewHolder.binding;
        binding.ratingBar.setRating(rating);
        binding.ratingText.setText(String.valueOf(mediaItem2.getVoteAverage()));
        UiUtils.loadImage(this.context, movieViewHolder.binding.poster, mediaItem2.getPosterPath());
        movieViewHolder.binding.subtitle.setText(mediaItem2.getSubtitle());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same card layout, so viewType is not consulted.
        return new MovieViewHolder(MediaCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<MediaItem2> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
