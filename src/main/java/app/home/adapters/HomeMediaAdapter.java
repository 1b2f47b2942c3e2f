package app.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;

import java.util.List;

import media.MediaItem2;

/**
 * A row of titles on the home (the featured, latest, series and most viewed rows): each shows its
 * poster and title, and a tap opens the title's details screen. A null items list counts as
 * empty.
 */
public final class HomeMediaAdapter extends RecyclerView.Adapter<HomeMediaAdapter.MediaViewHolder> {

    /** The details screens, by class name. */
    public static final String MOVIE_DETAILS =
            "com.galvevik.app.ui.moviedetails.MovieDetailsActivity";
    public static final String SERIE_DETAILS =
            "com.galvevik.app.ui.seriedetails.SerieDetailsActivity";
    public static final String ANIME_DETAILS = "com.galvevik.app.ui.animes.AnimeDetailsActivity";

    public List<MediaItem2> items;
    public FragmentActivity activity;

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_media, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        // Series and animes carry a name where movies carry a title.
        holder.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        UiUtils.loadPoster(activity, holder.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(view -> openDetails(activity, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Opens the details screen of the item's type ("serie", "anime", and the movie screen for any
     * other type) with the item as the "movie" extra.
     */
    public static void openDetails(Context context, MediaItem2 item) {
        String screen = "serie".equals(item.getType()) ? SERIE_DETAILS
                : "anime".equals(item.getType()) ? ANIME_DETAILS : MOVIE_DETAILS;
        context.startActivity(new Intent().setClassName(context, screen).putExtra("movie", item));
    }

    /** The poster and title views of one title. */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final TextView title;

        public MediaViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
        }
    }
}
