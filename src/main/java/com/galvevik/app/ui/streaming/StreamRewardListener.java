package com.galvevik.app.ui.streaming;

import app.ads.AdUnlockListener;
import media.MediaItem2;

/**
 * The rewarded ad that unlocks a channel, for the networks the streaming screen hands a listener
 * (AppLovin, IronSource, Unity, Appodeal): once the reward is earned the channel plays (p), as
 * VunglePlayCallback plays it for Vungle.
 */
public final class StreamRewardListener extends AdUnlockListener {

    public final StreamingetailsActivity activity;
    public final MediaItem2 mediaItem;

    public StreamRewardListener(StreamingetailsActivity activity, MediaItem2 mediaItem) {
        super(activity, true);
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public void unlock() {
        activity.p(mediaItem);
    }
}
