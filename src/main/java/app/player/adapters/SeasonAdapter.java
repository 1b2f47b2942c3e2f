package app.player.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import controls.PlayerControlsListener;
import df.AppSession;
import episodes.Episode;
import episodes.StreamLink;
import items.SeasonItem;
import playback.PlaybackRecord;

/**
 * The rows of a season in the player's sources panel: its episodes, a title's seasons, or a
 * channel's streams. A tap on an episode plays it, on a season its first episode, on a stream its
 * link (in the embedded web player when it is an embed).
 */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonHolder> {

    /** A row of the list. */
    public static class SeasonHolder extends PlayerRowHolder {

        /** Read by listeners only to load the class; the value is not used. */
        public static int viewType;

        public final SeasonAdapter owner;

        public SeasonHolder(SeasonAdapter owner, PlayerRowHolder row) {
            super(row.text);
            this.owner = owner;
        }
    }

    /** Episodes, seasons (SeasonItem) or streams (StreamLink). */
    public List<?> items = new ArrayList<>();
    public AppSession session;
    public AppSession settingsProvider;
    public Context context;
    public EasyPlexMainPlayer playerActivity;
    public EasyPlexMainPlayer player;
    public PlayerControlsListener listener;

    /** The record of the last stream picked. */
    public PlaybackRecord currentRecord;

    @NonNull
    @Override
    public SeasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        settingsProvider = session;
        player = playerActivity;
        return new SeasonHolder(this, PlayerRowHolder.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof StreamLink) {
            StreamLink stream = (StreamLink) item;
            holder.text.setText(stream.getServer());
            holder.text.setOnClickListener(v -> {
                if (stream.getEmbed() != null && stream.getEmbed() == 1) {
                    playerActivity.startActivity(new Intent(playerActivity, EmbedActivity.class).putExtra("link", stream.getLink()));
                    return;
                }
                currentRecord = playerActivity.getPlayerController().withLink(stream.getLink(), stream.getServer());
                playerActivity.loadRecord(currentRecord);
                playerActivity.closeSelectionPanel();
            });
        } else if (item instanceof SeasonItem) {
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
