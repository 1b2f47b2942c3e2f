package app.player.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import controls.PlayerControlsListener;
import df.AppSession;
import episodes.Episode;

/**
 * The episodes of the title playing, in the player's sources panel. A tap plays the episode and
 * closes the panel.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<PlayerRowHolder> {

    public List<Episode> items = new ArrayList<>();
    public AppSession session;
    public EasyPlexMainPlayer playerActivity;
    public PlayerControlsListener listener;

    @NonNull
    @Override
    public PlayerRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PlayerRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerRowHolder holder, int position) {
        Episode episode = items.get(position);
        holder.text.setText(EpisodeAdapter.label(episode));
        holder.text.setOnClickListener(v -> EpisodeAdapter.play(playerActivity, listener, episode, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** "E<number> : <name>". */
    static String label(Episode episode) {
        return "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /** Plays episode, the one at position of its season, and closes the panel. */
    static void play(EasyPlexMainPlayer player, PlayerControlsListener listener, Episode episode, int position) {
        player.getPlayerController().episodeState.index = position;
        player.getPlayerController().episodeNumber = String.valueOf(episode.getEpisodeNumber());
        player.loadRecord(player.getPlayerController().episodeRecord(episode));
        player.closeSelectionPanel();
        if (listener != null) {
            listener.onSourceChanged();
        }
    }
}
