/*
 * Resumes playback once an Appnext ad is closed, choosing the action by a kind code fixed at
 * construction. Kind 0 hands the episode payload to an episode-details activity to load its
 * stream. Any other kind passes an anime summary to the player's reward-dialog callbacks.
 */
package app.handlers;

import android.os.Parcelable;

import com.appnext.core.callbacks.OnAdClosed;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

import player.PlayerFragment;
import model.EpisodeData;
import media.AnimeSummary;

public final class AdClosedAction implements OnAdClosed {
    public final int kind;
    public final Object target;
    public final Parcelable payload;

    public AdClosedAction(Object target, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdClosed() {
        // Every kind other than 0 takes the default branch, so target and payload must match that
        // branch's casts or onAdClosed throws ClassCastException.
        switch (kind) {
            case 0: {
                EpisodeDetailsActivity target = (EpisodeDetailsActivity) this.target;
                EpisodeData episode = (EpisodeData) payload;
                target.loadStream(episode);
                break;
            }
            default: {
                PlayerFragment.RewardDialogCallbacks target = (PlayerFragment.RewardDialogCallbacks) this.target;
                AnimeSummary item = (AnimeSummary) payload;
                target.openSummary(item);
                break;
            }
        }
    }
}
