package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapters.HomeMediaAdapter;
import app.support.UiUtils;

import com.galvevik.app.R;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import java.util.List;

import media.MediaItem2;

import repository.AppComponent;
import repository.MediaRepository;

/**
 * The titles a search found (or the suggestions before one): each shows its poster and title, and
 * a tap opens the details screen of its type with the title as the "movie" extra. A null list
 * counts as empty.
 */
public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultHolder> {

    public List<MediaItem2> items;
    public Context context;
    public MediaRepository repository;
    public AppComponent appComponent;
    public AdapterConfig adapterConfig;
    public AppSession appSession;
    public PremiumManager premiumManager;

    /** Shows items, with the screen's context, repositories and stores. */
    public void setup(Context context, MediaRepository repository, AppComponent appComponent,
            AdapterConfig adapterConfig, AppSession appSession, PremiumManager premiumManager,
            List<MediaItem2> items) {
        this.context = context;
        this.repository = repository;
        this.appComponent = appComponent;
        this.adapterConfig = adapterConfig;
        this.appSession = appSession;
        this.premiumManager = premiumManager;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        MediaItem2 item = items.get(position);
        holder.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        UiUtils.loadPoster(context, holder.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(view -> HomeMediaAdapter.openDetails(context, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** The poster and title of one title found. */
    public static final class ResultHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final TextView title;

        public ResultHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.image_poster);
            title = itemView.findViewById(R.id.text_title);
        }
    }
}
