package app.player.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import controls.PlayerControlsListener;
import df.AdapterConfig;
import df.AppSession;
import episodes.Episode;
import playback.PlaybackRecord;

/**
 * The episodes of the title playing, in the player's sources panel. A tap plays the episode and
 * closes the panel.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    /** A row of the list. */
    public static class EpisodeViewHolder extends PlayerRowHolder {

        /** Read by listeners only to load the class; the value is not used. */
        public static int VIEW_TYPE;

        public final EpisodeAdapter adapter;

        public EpisodeViewHolder(EpisodeAdapter adapter, PlayerRowHolder row) {
            super(row.text);
            this.adapter = adapter;
        }

        /** The list, read as outer too (set with the row). */
        public EpisodeAdapter outer;

        /** Plays episode, the one at position of its season (an unlocked pick of the row). */
        public void playEpisode(Episode episode, int position, Context context) {
            EpisodeAdapter.play(adapter.playerActivity, adapter.listener, episode, position);
        }
    }

    public List<Episode> items = new ArrayList<>();
    public AppSession session;
    public EasyPlexMainPlayer playerActivity;
    public PlayerControlsListener listener;

    /** The player and its stores as the row's access checks read them, set with the first row. */
    public Context context;
    public AppSession appSession;
    public AdapterConfig adapterConfig;
    public AdapterConfig userSession;

    /** The player, read as clickListener and controlsListener by the quality pick of a row. */
    public Object clickListener;
    public Object controlsListener;

    /** The record of the last quality picked. */
    public PlaybackRecord playbackRecord;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        clickListener = playerActivity;
        controlsListener = playerActivity;
        context = playerActivity;
        appSession = session;
        adapterConfig = userSession = playerActivity.authManager;
        EpisodeViewHolder holder = new EpisodeViewHolder(this, PlayerRowHolder.create(parent));
        holder.outer = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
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
