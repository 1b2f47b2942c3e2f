/*
 * Fills RecyclerView cards from media items as series entries: the title view gets the subtitle,
 * plus a new label, badge, halved rating bar with raw rating text, poster and description, and
 * card clicks go to ClickListener in mode 1. Items and context are public fields read at bind
 * time.
 */
package app.episodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;
import media.MediaItem2;
import app.support.UiUtils;

import java.util.List;

public final class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {
    /**
     * Indexed unchecked in onBindViewHolder, which runs only for positions below getItemCount, so
     * a null list binds nothing.
     */
    public List<MediaItem2> items;
    public Context context;

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SeriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder seriesViewHolder, int position) {
        MediaItem2 mediaItem = this.items.get(position);
        ListItemBinding binding = seriesViewHolder.binding;
        // Only null hides the name; an empty name still shows.
        if (mediaItem.getName() != null) {
            binding.name.setText(mediaItem.getName());
            binding.name.setVisibility(View.VISIBLE);
        } else {
            binding.name.setVisibility(View.GONE);
        }
        // The subtitle, not the title, fills the title view.
        binding.title.setText(mediaItem.getSubtitle());

        // Only isNew == 1 shows the label. Other values hide it.
        if (mediaItem.isNew() == 1) {
            binding.newLabel.setVisibility(View.VISIBLE);
        } else {
            binding.newLabel.setVisibility(View.GONE);
        }
        // Badge shows only for value 1.
        if (mediaItem.getBadge() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }

        binding.title.setText(mediaItem.getSubtitle());
        // A new mode-1 listener per bind ties the card to this position's item, replacing the one
        // from a recycled card's earlier bind.
        binding.itemLayout.setOnClickListener(new ClickListener(1, seriesViewHolder, mediaItem));


        if (mediaItem.getBadge() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }

        // The bar gets half the rating, e.g. 9 becomes 4.5, while the text shows the raw value.
        float f = mediaItem.getRating() / 2.0f;
        binding.ratingBar.setRating(f);
        String valueOf = String.valueOf(mediaItem.getRating());
        binding.ratingText.setText(valueOf);
        UiUtils.loadImage(this.context, binding.poster, mediaItem.getPosterUrl());
        binding.label.setText(mediaItem.getDescription());
    }

    @Override
    public int getItemCount() {
        List<MediaItem2> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;
        /** The adapter of this card, read as outer and owner. */
        public final SeriesListAdapter outer = SeriesListAdapter.this;
        public final SeriesListAdapter owner = SeriesListAdapter.this;

        public static final int VIEW_TYPE = 0;

        public SeriesViewHolder(ListItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
