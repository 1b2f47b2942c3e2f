/*
 * Each row is a PlayerRowHolder line showing a ServerItem label; the tap handler reads
 * playerActivity, so it must be set before any row is tapped, and the record played comes from the
 * player's own controller rather than from the adapter.
 */
package app.player.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.data.stream.ServerItem;
import controls.PlayerControlsListener;

/**
 * The subtitles of the stream playing, in the player's sources panel. A tap plays the stream again
 * with the chosen subtitle and closes the panel.
 */
public class ServerAdapter extends RecyclerView.Adapter<PlayerRowHolder> {

    /**
     * A null list shows no rows, since getItemCount counts it as zero.
     */
    public List<ServerItem> items = new ArrayList<>();
    public EasyPlexMainPlayer playerActivity;
    public PlayerControlsListener listener;

    @NonNull
    @Override
    public PlayerRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PlayerRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerRowHolder holder, int position) {
        ServerItem item = items.get(position);
        holder.text.setText(item.getLabel());
        holder.text.setOnClickListener(v -> {
            // The controller's withSubtitle gives the record with this label and URL, and
            // loadRecord plays it.
            playerActivity.loadRecord(playerActivity.getPlayerController().withSubtitle(item.getLabel(), item.getUrl()));
            playerActivity.closeSelectionPanel();
            // The listener is optional; when null, the change is simply not reported.
            if (listener != null) {
                listener.onSourceChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
