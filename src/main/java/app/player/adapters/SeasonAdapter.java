package app.player.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import controls.PlayerControlsListener;
import df.AppSession;
import episodes.Episode;
import items.SeasonItem;

/**
 * The rows of a season in the player's sources panel: its episodes, or a title's seasons. A tap on
 * an episode plays it; a tap on a season plays its first episode.
 */
public class SeasonAdapter extends RecyclerView.Adapter<PlayerRowHolder> {

    /** Episodes or seasons (SeasonItem). */
    public List<?> items = new ArrayList<>();
    public AppSession session;
    public Context context;
    public EasyPlexMainPlayer playerActivity;
    public PlayerControlsListener listener;

    @NonNull
    @Override
    public PlayerRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PlayerRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerRowHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof SeasonItem) {
            SeasonItem season = (SeasonItem) item;
            holder.text.setText(season.getName());
            holder.text.setOnClickListener(v -> {
                if (season.getEpisodes() != null && !season.getEpisodes().isEmpty()) {
                    playerActivity.getPlayerController().seasonName.set(season.getName());
                    EpisodeAdapter.play(playerActivity, listener, season.getEpisodes().get(0), 0);
                }
            });
        } else {
            Episode episode = (Episode) item;
            holder.text.setText(EpisodeAdapter.label(episode));
            holder.text.setOnClickListener(v -> EpisodeAdapter.play(playerActivity, listener, episode, position));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
