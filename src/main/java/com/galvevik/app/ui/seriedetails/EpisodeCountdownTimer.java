package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.CountDownTimer;
import android.view.View;

import com.galvevik.app.R;

public final class EpisodeCountdownTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(130, EpisodeCountdownTimer.class);
        Hidden0.special_clinit_130_30(EpisodeCountdownTimer.class);
    }

    // Counts down five seconds, ticking every second
    public EpisodeCountdownTimer(EpisodeDetailsActivity activity) {
        // onTick receives the milliseconds remaining, roughly 5000, 4000, 3000, 2000, 1000. A tick
        // can be skipped if the main thread is busy. onFinish runs after about 5000 ms.
        super(5000L, 1000L);
        this.activity = activity;
    }

    /** Shows the seconds left before the episode plays. */
    @Override
    public final void onTick(long l) {
        activity.binding.countdownText.setVisibility(View.VISIBLE);
        activity.binding.countdownText.setText(activity.getString(R.string.serie_episode_countdown,
                activity.title, (int) Math.ceil(l / 1000.0)));
    }

    /** The countdown is over: the episode plays, if the user may watch it. */
    @Override
    public final void onFinish() {
        activity.binding.countdownText.setVisibility(View.GONE);
        activity.o();
    }
}
