package com.applovin.exoplayer2.ui;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Stand-in for the PlayerControlView of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: ExoPlayer's own PlayerControlView.
 */
public class f_2 extends PlayerControlView {

    public f_2(Context context) {
        super(context);
    }

    /** Hides the controls (the task its hide timer posts). */
    public void b() {
        hide();
    }
}
