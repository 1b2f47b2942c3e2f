package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The app's merged Appnext video-ended callback filed under this package; kind tells the ads
 * apart. For every kind the end of the video changes nothing: the ad's closed callback goes on.
 */
public final class f0_2 implements OnVideoEnded {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
