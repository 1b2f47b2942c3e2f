package movies;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.ResultHandler;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.c_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;

import java.util.Objects;

import media.MediaItem2;

import x4.g0_2;

/**
 * A paged grid of titles (a "see all" list or a browsed list): each shows its poster and title,
 * and a tap opens the details screen of its type (d_2 kind 3), or of the one kind the grid shows
 * (a_2 kind 8 for movies, 9 for series, c_2 kind 7 for animes), or a live channel's screen, with
 * the title as the "movie" extra. A title still loading shows empty.
 */
public class MovieAdapter extends g0_2<MediaItem2, MovieAdapter.ViewHolder>
        implements ResultHandler {

    /** Two titles are the same item when their type and id are. */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getType(), newItem.getType())
                    && Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return areItemsTheSame(oldItem, newItem)
                    && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getPosterPath(), newItem.getPosterPath());
        }
    };

    public final Context context;
    /** The one kind of title the grid shows ("movies", "series" or "animes"), or null for any. */
    public String kind;

    public MovieAdapter(Context context) {
        super(DIFF);
        this.context = context;
    }

    /** Shows the paged list; read as submitData and submit by the observers. */
    public void submitData(PagedList<MediaItem2> list) {
        submitList(list);
    }

    /** Same as submitData. */
    public void submit(PagedList<MediaItem2> list) {
        submitList(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaItem2 item = c(position);
        if (item == null) {
            holder.title.setText(null);
            holder.poster.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Series, animes and channels carry a name where movies carry a title.
        holder.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        UiUtils.loadPoster(context, holder.poster, item.getPosterPath());
        if ("streaming".equals(item.getType())) {
            // A live channel opens its own screen, which no row case opens.
            holder.itemView.setOnClickListener(view -> context.startActivity(
                    new Intent(context, StreamingetailsActivity.class).putExtra("movie", item)));
            return;
        }
        holder.itemView.setOnClickListener("movies".equals(kind) ? new a_2(8, holder, item)
                : "series".equals(kind) ? new a_2(9, holder, item)
                : "animes".equals(kind) ? new c_2(7, holder, item) : new d_2(3, holder, item));
    }

    /** The poster and title of one title. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /** The only view type of the grid. */
        public static final int viewType = 0;

        public final MovieAdapter adapter;
        public final ImageView poster;
        public final TextView title;

        public ViewHolder(MovieAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
        }
    }
}
