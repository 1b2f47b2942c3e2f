package listing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.upcoming.UpcomingTitlesActivity;

import df.AppSession;

import java.util.List;

import media.MediaItem2;

/**
 * The upcoming titles of a listing: each row shows the title's poster, its title and when it is
 * released, and a tap opens the upcoming title with it as the "movie" extra. A null items list
 * counts as empty.
 */
public final class ListingAdapter extends RecyclerView.Adapter<ListingAdapter.RowHolder> {

    public List<MediaItem2> items;
    public AppSession session;

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_episode_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        MediaItem2 item = items.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        holder.release.setText(item.getReleaseDate());
        UiUtils.loadPoster(context, holder.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(context, UpcomingTitlesActivity.class).putExtra("movie", item)));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** The poster, title and release text of one title. */
    public static final class RowHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final TextView title;
        public final TextView release;

        public RowHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
            release = itemView.findViewById(R.id.text_subtitle);
        }
    }
}
