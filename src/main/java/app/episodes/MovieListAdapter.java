/*
 * Fills RecyclerView cards from a list of media items: each bind sets name, title, badge, rating
 * bar and text, poster and description label, and hands card clicks to an ItemClickListener in
 * mode 4. The items list and context are public fields read at bind time.
 */
package app.episodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import app.databinding.ListItemBinding;
import media.MediaItem2;
import app.support.UiUtils;
import app.ui.callbacks.ItemClickListener;

import java.util.List;
import java.util.Locale;

public final class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.ItemViewHolder> {
    /**
     * May be null; getItemCount then gives 0, so onBindViewHolder, which indexes it unchecked, is
     * never reached.
     */
    public List<MediaItem2> items;
    public Context context;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;
        /** The adapter of this card, read as outer and owner. */
        public final MovieListAdapter outer = MovieListAdapter.this;
        public final MovieListAdapter owner = MovieListAdapter.this;

        public static final int VIEW_TYPE = 0;

        public ItemViewHolder(ListItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(binding);
    }

    @Override

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ListItemBinding binding = holder.binding;
        // Only a right-to-left default locale swaps in the mirrored label background.
        if (UiUtils.isRtl(Locale.getDefault())) {
            binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaItem2 mediaItem = this.items.get(position);
        // Only null hides the name; an empty string still shows an empty view.
        if (mediaItem.getName() != null) {
            binding.name.setText(mediaItem.getName());
            binding.name.setVisibility(View.VISIBLE);
        } else {
            binding.name.setVisibility(View.GONE);
        }
        // Badge shows only for value 1; 0 or anything else hides it.
        if (mediaItem.getBadge() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        binding.title.setText(mediaItem.getTitle());
        if (mediaItem.getBadge() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        // Each bind installs a new listener carrying the holder and this position's item,
        // replacing the one from a recycled card's earlier bind.
        binding.itemLayout.setOnClickListener(new ItemClickListener(4, holder,  mediaItem));
        // The bar gets half the rating, e.g. 8 gives 4, while the text beside it shows the
        // unhalved value.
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
}
