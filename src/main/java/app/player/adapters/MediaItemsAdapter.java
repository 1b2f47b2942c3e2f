package app.player.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;
import java.util.function.IntFunction;

import genres.GenreMediaResponse;
import media.MediaItem2;
import mi.h_2;

/**
 * The titles of the genre picked in the player's sources panel, a page at a time. A tap plays the
 * title in the player.
 */
public class MediaItemsAdapter extends PagedListAdapter<MediaItem2, PlayerRowHolder> {

    private static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }
    };

    public final EasyPlexMainPlayer player;

    public MediaItemsAdapter(EasyPlexMainPlayer player) {
        super(DIFF);
        this.player = player;
    }

    /**
     * Shows the titles of a genre (its first page loaded, the next ones from pages) in the player's
     * horizontal list.
     */
    public void showGenre(GenreMediaResponse first, IntFunction<h_2<GenreMediaResponse>> pages) {
        player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        submitList(GenrePageSource.list(first, pages));
        player.binding.recyclerView.setAdapter(this);
    }

    /** Same as submitList. */
    public void submit(PagedList<MediaItem2> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public PlayerRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PlayerRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerRowHolder holder, int position) {
        MediaItem2 item = getItem(position);
        if (item == null) {
            holder.text.setText(null);
            holder.text.setOnClickListener(null);
            return;
        }
        holder.text.setText(item.getTitle());
        holder.text.setOnClickListener(v -> EasyPlexMainPlayer.onMediaSelected(player, item));
    }
}
