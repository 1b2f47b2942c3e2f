package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.text.Cue;

/**
 * Stand-in for the Cue of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk name: holds
 * one of ExoPlayer's own (final) cues and bundles as it does.
 */
public final class a_2 implements g_2 {

    /** The cue this one stands for. */
    public final Cue cue;

    public a_2(Cue cue) {
        this.cue = cue;
    }

    /** The cue that wrote bundle (named in full: a_2 alone is g_2's Creator here). */
    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(Cue.CREATOR.fromBundle(bundle));
    }

    @Override
    public Bundle toBundle() {
        return cue.toBundle();
    }
}
