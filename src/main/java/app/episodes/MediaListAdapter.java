/*
 * Binds a list of MediaItem2 records to pinned-item cards in a RecyclerView. onCreateViewHolder
 * inflates item_pinned into an ItemPinnedBinding wrapped in a MediaViewHolder. onBindViewHolder
 * fills that card from the item at its position: an optional label, the title, the new and premium
 * badges, a star rating, the score text and the poster. The item's type string decides which click
 * and long-click listeners the card receives. The public context and items fields are set from
 * outside, and a null items list shows as an empty list.
 */
package app.episodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import java.util.List;

import app.databinding.ItemPinnedBinding;
import media.MediaItem2;
import app.support.UiUtils;

public class MediaListAdapter extends RecyclerView.Adapter
{
    /**
     * Passed to UiUtils.loadImage when the poster is loaded for each card.
     */
    public Context context;
    /**
     * Indexed directly by position in onBindViewHolder; nothing in this adapter sends change
     * notifications when the list is replaced.
     */
    public List<MediaItem2> items;

    @Override
    public final int getItemCount()
    {
        // A null list counts as zero rows, so onBindViewHolder is never called while items is
        // unset.
        final List<MediaItem2> items = this.items;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
    {
        // This cast always succeeds because onCreateViewHolder creates only MediaViewHolder
        // instances.
        final MediaViewHolder mediaViewHolder = (MediaViewHolder)viewHolder;
        final MediaListAdapter outer = this;
        final MediaItem2 mediaItem2 = outer.items.get(position);
        // The label view is hidden in the else branch because a recycled card may still show the
        // previous item's label.
        if (mediaItem2.getLabel() != null) {
            mediaViewHolder.binding.labelText.setText(mediaItem2.getLabel());
            mediaViewHolder.binding.labelText.setVisibility(View.VISIBLE);
        }
        else {
            mediaViewHolder.binding.labelText.setVisibility(View.GONE);
        }
        // The new badge is reset first, and only the anime and serie branches can turn it back on,
        // so other types never show it and recycled cards don't keep an old badge.
        mediaViewHolder.binding.newBadge.setVisibility(View.GONE);
        // getType() must not be null because equals is called on it; any type other than "anime"
        // or "serie" falls to the last branch.
        if (mediaItem2.getType().equals("anime")) {
            mediaViewHolder.binding.titleText.setText(mediaItem2.getTitle());
            if (mediaItem2.getNewFlag() == 1) {
                mediaViewHolder.binding.newBadge.setVisibility(View.VISIBLE);
            }
            // Anime and fallback cards share ToastLongClickListener, while serie cards use
            // CopyTitleLongClickListener; each branch installs its own click listener class.
            mediaViewHolder.binding.cardView.setOnLongClickListener(new ToastLongClickListener(mediaViewHolder, mediaItem2, 3));
            mediaViewHolder.binding.cardView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(10, mediaViewHolder, mediaItem2));
        }
        else if (mediaItem2.getType().equals("serie")) {
            mediaViewHolder.binding.titleText.setText(mediaItem2.getTitle());
            if (mediaItem2.getNewFlag() == 1) {
                mediaViewHolder.binding.newBadge.setVisibility(View.VISIBLE);
            }
            mediaViewHolder.binding.cardView.setOnLongClickListener(new CopyTitleLongClickListener(mediaViewHolder, mediaItem2, 3));
            mediaViewHolder.binding.cardView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(8, mediaViewHolder, mediaItem2));
        }
        else {
            mediaViewHolder.binding.cardView.setOnLongClickListener(new ToastLongClickListener(mediaViewHolder, mediaItem2, 3));
            mediaViewHolder.binding.cardView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(10, mediaViewHolder, mediaItem2));
            mediaViewHolder.binding.titleText.setText(mediaItem2.getTitle());
        }
        // The premium badge is set both ways for the same reason as the label, so recycled cards
        // never keep a stale badge.
        if (mediaItem2.getPremium() == 1) {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The bar shows half the vote average while the text keeps the raw value; for example, 7.4
        // gives 3.7 stars next to the text "7.4".
        mediaViewHolder.binding.ratingBar.setRating(mediaItem2.getVoteAverage() / 2.0f);
        mediaViewHolder.binding.ratingText.setText(String.valueOf(mediaItem2.getVoteAverage()));
        UiUtils.loadImage(outer.context, mediaViewHolder.binding.posterImage, mediaItem2.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Static reads that load the binding and mapper classes before inflating
        final int flag = ItemPinnedBinding.initFlag;
        final DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // attachToParent is false because RecyclerView adds the item view itself; the null
        // argument means no binding component is used.
        final ItemPinnedBinding binding = (ItemPinnedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned, viewGroup, false, null);
        return new MediaViewHolder(binding);
    }

    /**
     * Keeps the card's binding so onBindViewHolder can reach its views directly.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;
        public final ItemPinnedBinding binding;
        /** The adapter of this card. */
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaViewHolder(final ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
