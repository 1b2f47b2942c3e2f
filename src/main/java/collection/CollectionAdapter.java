package collection;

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
import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;

import df.AdapterConfig;

import java.util.List;

import media.AnimeSummary;

import repository.AppComponent;

/**
 * The watch history: each row shows the poster and the title of what was played; a long press
 * asks whether to remove it (a_2.kt kind 15). A null items list counts as empty.
 */
public final class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    /** The history rows (AnimeSummary). */
    public List<Object> items;
    public Context context;
    /** The local stores a row is removed from. */
    public AppComponent repository;
    /** The signed-in user, whose history rows are removed. */
    public AdapterConfig authManager;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_episode_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnimeSummary played = (AnimeSummary) items.get(position);
        holder.title.setText(played.getTitle());
        UiUtils.loadPoster(context, holder.poster, played.getPosterPath());
        holder.itemView.setOnLongClickListener(view -> {
            new a_2(15, holder, played).onClick(view);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** The removals of history rows under way. */
    public final ni.a_2 disposables = new ni.a_2();

    /** The poster and title of one history row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /** Read by listeners only to load the class; the value is not used. */
        public static int INIT_MARKER;

        public final CollectionAdapter outer;
        public final ImageView poster;
        public final TextView title;

        public ViewHolder(CollectionAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
        }
    }
}
