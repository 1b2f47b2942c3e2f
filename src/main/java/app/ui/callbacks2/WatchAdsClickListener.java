package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import media.AnimeSummary;
import media.MediaItem2;

/**
 * The "watch ads to play" button of the anime screen's subscribe sheet (RewardAdClickListener2
 * kind 0): the sheet closes and the rewarded ad that unlocks the history entry shows. kind is 0,
 * the only sheet that builds it.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final AnimeSummary summary;
    public final MediaItem2 media;
    public final Dialog dialog;

    public WatchAdsClickListener(AnimeDetailsActivity activity, AnimeSummary summary, MediaItem2 media, Dialog dialog,
            int kind) {
        this.kind = kind;
        this.activity = activity;
        this.summary = summary;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.t(summary, media);
    }
}
