/*
 * Follows the Vungle ad that VungleLoadCallback plays. onAdRewarded marks the activity's
 * rewardGranted, and either end callback unlocks the title only if that flag is set, clearing it
 * first so the title plays or downloads once per reward. A playback error falls back to the
 * countdown.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements PlayAdCallback {
    public final VungleLoadCallback loadCallback;

    static {
        DtcLoader.registerNativesForClass(66, VunglePlayCallback.class);
        Hidden0.special_clinit_66_100(VunglePlayCallback.class);
    }

    public VunglePlayCallback(VungleLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * completed and isCTAClicked are not read, and only the reward flag decides.
     */
    @Override
    public final void onAdEnd(final String placementId, final boolean completed, final boolean isCTAClicked) {
        // The ad ended: the title plays or downloads when the reward was earned.
        playIfRewarded();
    }

    /**
     * The single-argument end takes the same path, so if both ends are reported the flag still
     * allows one unlock.
     */
    @Override
    public final void onAdEnd(final String placementId) {
        playIfRewarded();
    }

    @Override
    public final void onAdStart(final String placementId) {
    }

    @Override
    public final void onAdViewed(final String placementId) {
    }

    @Override
    public final void onAdRewarded(final String placementId) {
        // Only marks the reward. The unlock waits for the ad's end, so the title starts after the
        // ad closes.
        loadCallback.activity.rewardGranted = true;
    }

    @Override
    public final void onAdClick(final String placementId) {
    }

    @Override
    public final void onAdLeftApplication(final String placementId) {
    }

    @Override
    public final void creativeId(final String creativeId) {
    }

    @Override
    public final void onError(final String placementId, final VungleException ex) {
        // Same fallback as a failed load in VungleLoadCallback.
        loadCallback.activity.unlockAfterCountdown(loadCallback.mediaItem, loadCallback.play);
    }

    /** Plays or downloads the title once, if the ad's reward was earned. */
    private void playIfRewarded() {
        MovieDetailsActivity activity = loadCallback.activity;
        if (activity.rewardGranted) {
            // Cleared before unlocked, so a second end callback finds it false and does not unlock
            // again.
            activity.rewardGranted = false;
            activity.unlocked(loadCallback.mediaItem, loadCallback.play);
        }
    }
}
