package app.player.tracks;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** The player's track choice: one tab per track type, whose choice turns that type on or off. */
public class TrackSelectionDialog {

    /** The tab of one track type. */
    public static class TrackSelectionTab {
        public int trackType;
        public boolean disabled;
    }

    /** The parameters the choices built. */
    public TrackSelectionParameters parameters;

    /** Builds the dialog's parameters from params with the tab's track type on or off. */
    public static void applyTrackSelection(TrackSelectionParameters params, TrackSelectionDialog dialog,
            TrackSelectionTab tab) {
        dialog.parameters = params.buildUpon().setTrackTypeDisabled(tab.trackType, tab.disabled).build();
    }
}
