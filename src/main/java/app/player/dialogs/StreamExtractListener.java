/*
 * Receives the result of resolving a season's hosted link. On success, the first quality's url is
 * started through RewardDialogCallbacks.startPlayback with the season, anime and index. On
 * failure, a message says the stream is not available.
 */
package app.player.dialogs;

import java.util.ArrayList;

import com.galvevik.app.R;

import app.support.UiUtils;
import b9.CastHelper;
import media.AnimeSummary;
import player.PlayerFragment.RewardDialogCallbacks;
import quality.QualityOption;
import seasons.SeasonData;

/** The qualities a season's hosted link resolved to: the first one plays in the in-app player. */
public final class StreamExtractListener implements CastHelper.QualityCallback {
    /** The pick, read as holder and observer. */
    public final RewardDialogCallbacks.Selection holder;
    /**
     * The same object as holder, kept under a second name for code that reads either.
     */
    public final RewardDialogCallbacks.Selection observer;
    public final SeasonData season;
    public final AnimeSummary anime;
    public final int which;

    public StreamExtractListener(RewardDialogCallbacks.Selection holder, SeasonData season, AnimeSummary anime, int which) {
        this.holder = holder;
        this.observer = holder;
        this.season = season;
        this.anime = anime;
        this.which = which;
    }

    @Override
    public void a(ArrayList<QualityOption> qualities, boolean multiple) {
        // Only the first quality plays and multiple is ignored; an empty list throws
        // IndexOutOfBoundsException.
        RewardDialogCallbacks.startPlayback(holder.parent, season, anime, which, qualities.get(0).url);
    }

    @Override
    public void onError() {
        // The parent controller's context is used both to look up the text and to show it.
        UiUtils.showMessage(holder.parent.controller.context,
                holder.parent.controller.context.getString(R.string.stream_is_currently_not_available_for_this_media));
    }
}
