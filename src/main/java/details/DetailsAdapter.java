package details;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.reviews.ReviewResponse;
import app.support.UiUtils;

import com.galvevik.app.R;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem2;

import mi.h_2;

/**
 * A row of titles of a details screen (poster and name; a tap opens the title's screen with the
 * extra "movie", as the home does), without the title the screen shows. It also sends the user's
 * rating of a title (POST media/addrating) and refreshes the row of a title whose rating changed.
 */
public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ItemHolder> {

    public final ApiService api;
    public final List<MediaItem2> items = new ArrayList<>();
    public Context context;

    public DetailsAdapter(ApiService api) {
        this.api = api;
    }

    /** Shows the titles, leaving out the one with currentId (named currentName) the screen shows. */
    public void setItems(List<MediaItem2> titles, Context context, String currentId, String currentName) {
        this.context = context;
        items.clear();
        if (titles != null) {
            for (MediaItem2 title : titles) {
                if (!String.valueOf(title.getId()).equals(currentId)) {
                    items.add(title);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Sends the user's rating (0 to 10) of the title with this id and type ("anime", "movie"…). */
    public h_2<ReviewResponse> postReview(String id, double rating, String type) {
        return api.addMediaRating(id, rating, type);
    }

    /** Refreshes the row of the title with this id, when the list shows it. */
    public void notifyItemChanged(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i).getId()).equals(id)) {
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MediaItem2 title = items.get(position);
        holder.name.setText(title.getName() != null ? title.getName() : title.getTitle());
        UiUtils.loadPoster(context, holder.poster, title.getPosterPath());
        holder.itemView.setOnClickListener(view -> {
            String screen = "serie".equals(title.getType()) ? "com.galvevik.app.ui.seriedetails.SerieDetailsActivity"
                    : "anime".equals(title.getType()) ? "com.galvevik.app.ui.animes.AnimeDetailsActivity"
                    : "com.galvevik.app.ui.moviedetails.MovieDetailsActivity";
            context.startActivity(new Intent().setClassName(context, screen).putExtra("movie", title));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one title. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView name;

        public ItemHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.image_poster);
            name = itemView.findViewById(R.id.text_title);
        }
    }
}
