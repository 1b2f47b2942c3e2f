package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.CountDownTimer;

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

    @Override
    public final native void onTick(long l);
    @Override
    public final native void onFinish();
}
