package tracks;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** Stand-in for a player UI's track-choice callback under its shrunk name: told the parameters chosen. */
public interface TrackSelectionListener {
    void a(TrackSelectionParameters parameters);
}
