package app.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;

import com.galvevik.app.R;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.Episode;

import java.util.List;

import repository.AppComponent;
import repository.Preferences;

/**
 * The home's row of latest episodes: each shows its still and name. The stores and repositories
 * are those the home hands over with the list (HomeDataObserver). A null list counts as empty.
 */
public final class HomeEpisodeAdapter
        extends RecyclerView.Adapter<HomeEpisodeAdapter.EpisodeViewHolder> {

    public List<Episode> episodes;
    public FragmentActivity activity;
    public AppSession appSession;
    public AppComponent appComponent;
    public PremiumManager premiumManager;
    public AdapterConfig adapterConfig;
    public Preferences preferences;

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        Episode episode = episodes.get(position);
        holder.name.setText(episode.getName());
        UiUtils.loadImage(activity, holder.still, episode.getStillPath());
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /** The still and name views of one episode. */
    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final ImageView still;
        public final TextView name;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            still = itemView.findViewById(R.id.image_still);
            name = itemView.findViewById(R.id.text_name);
        }
    }
}
