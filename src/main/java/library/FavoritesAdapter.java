package library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.RelatedItemsAdapter;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.google.gson.Gson;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import java.util.List;

import listing.ListFragmentA;

import media.MediaItem2;

/**
 * The titles of My List (the favourites kept on the device, or online): each shows its poster and
 * title, a tap opens the details screen of its type with the title as the "movie" extra, and a
 * long press asks whether to remove it from the list (e_2 kind 13). A null items list counts as
 * empty.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

    private static final Gson GSON = new Gson();

    /** The favourites (MediaSummary rows, or the titles of the user's data). */
    public List<Object> items;
    public FragmentActivity activity;
    public ListFragmentA fragment;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row holds a title's fields under the server's names (a MediaSummary kept on the
        // device, or a title of the user's data), so it reads as a title.
        MediaItem2 title = GSON.fromJson(GSON.toJson(items.get(position)), MediaItem2.class);
        holder.title.setText(title.getTitle() != null ? title.getTitle() : title.getName());
        UiUtils.loadPoster(activity, holder.poster, title.getPosterPath());
        holder.itemView.setOnClickListener(view -> RelatedItemsAdapter.openDetails(activity, title));
        holder.itemView.setOnLongClickListener(view -> {
            new e_2(13, holder, title).onClick(view);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** The poster and title of one favourite. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final FavoritesAdapter outer;
        public final ImageView poster;
        public final TextView title;

        public ViewHolder(FavoritesAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
        }
    }
}
