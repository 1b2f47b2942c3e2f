package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;

import media.MediaItem2;

// Dialog countdown
public final class DialogCountdownTimer extends CountDownTimer {
    /**
     * Holds the activity, dialog and item so the tick and finish callbacks can act on them without
     * further lookups.
     */
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 mediaItem;
    /** True when the title plays once the countdown ends, false when it downloads. */
    public boolean play = true;

    static {
        DtcLoader.registerNativesForClass(63, DialogCountdownTimer.class);
        Hidden0.special_clinit_63_30(DialogCountdownTimer.class);
    }

    public DialogCountdownTimer(MovieDetailsActivity activity, Dialog dialog, MediaItem2 mediaItem) {
        // Runs 10000 ms in 1000 ms steps. onTick fires about once a second, about ten times, with
        // the remaining time falling, e.g. about 10000, then 9000, and so on. onFinish follows.
        // Nothing runs until start() is called.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.mediaItem = mediaItem;
    }

    /**
     * The argument is the number of milliseconds left until onFinish.
     */
    @Override
    public final void onTick(final long j_0) {
        ((AlertDialog) dialog).setMessage(activity.getString(R.string.movie_ad_countdown,
                (int) Math.ceil(j_0 / 1000.0)));
    }

    @Override
    public final void onFinish() {
        // The countdown is over: the dialog closes and the title plays or downloads.
        dialog.dismiss();
        activity.unlocked(mediaItem, play);
    }
}
