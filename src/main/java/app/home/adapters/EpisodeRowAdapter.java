package app.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;

import media.MediaItem2;

import movies.MovieAdapter;

import x4.g0_2;

/**
 * A paged list of the latest episodes of the home's "see all" dialogs: each row shows the show's
 * poster, the episode's name and its overview. A row still loading shows empty.
 */
public final class EpisodeRowAdapter extends g0_2<MediaItem2, EpisodeRowAdapter.RowHolder> {

    public final Context context;

    public EpisodeRowAdapter(Context context) {
        super(MovieAdapter.DIFF);
        this.context = context;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_episode_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        MediaItem2 episode = c(position);
        holder.title.setText(episode != null ? episode.getEpisodeName() : null);
        holder.subtitle.setText(episode != null ? episode.getOverview() : null);
        UiUtils.loadPoster(context, holder.poster, episode != null ? episode.getPosterPath() : null);
    }

    /** The poster, name and overview of one episode. */
    public static final class RowHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final TextView title;
        public final TextView subtitle;

        public RowHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
            subtitle = itemView.findViewById(R.id.text_subtitle);
        }
    }
}
