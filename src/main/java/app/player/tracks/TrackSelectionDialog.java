package app.player.tracks;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks2.StreamSelectListener;

/**
 * The player's track choice: one tab per track type of the stream (video, audio, subtitles), each
 * turned on or off; OK applies each tab to the player (StreamSelectListener kind 2).
 */
public class TrackSelectionDialog {

    /** The tab of one track type. */
    public static class TrackSelectionTab {
        public int trackType;
        public boolean disabled;
    }

    /** The player the choice is for. */
    public final Player player;

    /** The tabs, one per track type of the stream. */
    public final List<TrackSelectionTab> tabs = new ArrayList<>();

    /** The parameters the choices built. */
    public TrackSelectionParameters parameters;

    public TrackSelectionDialog(Player player) {
        this.player = player;
    }

    /** Builds the dialog's parameters from params with the tab's track type on or off, and plays with them. */
    public static void applyTrackSelection(TrackSelectionParameters params, TrackSelectionDialog dialog,
            TrackSelectionTab tab) {
        dialog.parameters = params.buildUpon().setTrackTypeDisabled(tab.trackType, tab.disabled).build();
        dialog.player.setTrackSelectionParameters(dialog.parameters);
    }

    /** Shows the choice of the track types player's stream holds, each checked while it is on. */
    public static TrackSelectionDialog show(Context context, Player player) {
        TrackSelectionDialog choice = new TrackSelectionDialog(player);
        List<String> names = new ArrayList<>();
        int[] types = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
        int[] labels = {R.string.player_track_video, R.string.player_track_audio, R.string.player_subtitles};
        for (int i = 0; i < types.length; i++) {
            if (player.getCurrentTracks().containsType(types[i])) {
                TrackSelectionTab tab = new TrackSelectionTab();
                tab.trackType = types[i];
                tab.disabled = player.getTrackSelectionParameters().disabledTrackTypes.contains(types[i]);
                choice.tabs.add(tab);
                names.add(context.getString(labels[i]));
            }
        }
        boolean[] on = new boolean[choice.tabs.size()];
        for (int i = 0; i < on.length; i++) {
            on[i] = !choice.tabs.get(i).disabled;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.player_tracks)
                .setMultiChoiceItems(names.toArray(new String[0]), on,
                        (dialog, which, checked) -> choice.tabs.get(which).disabled = !checked)
                .setPositiveButton(R.string.player_ok, (dialog, which) -> {
                    for (TrackSelectionTab tab : choice.tabs) {
                        new StreamSelectListener(2, player.getTrackSelectionParameters(), choice, tab).onClick(dialog, which);
                    }
                })
                .show();
        return choice;
    }
}
