/*
 * Reacts to the end of a rewarded Vungle ad shown before an episode. When the ad finishes, it
 * either continues to the episode through the AdDialogHolder or reports the unfinished ad to
 * EpisodesAdapter, then asks the SDK to load the next rewarded ad. All the other callbacks are
 * left empty.
 */
package app.ui.callbacks2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class AdEndListener implements PlayAdCallback {
    @Override
    public final void creativeId(String placementId) {

    }

    /**
     * The holder's own adapter field gives the EpisodesAdapter used on the not-completed path and
     * for reading the session settings.
     */
    public final EpisodesAdapter.AdDialogHolder adapter;
    public final boolean completed;
    public final Episode episode;
    public final int position;

    public AdEndListener(EpisodesAdapter.AdDialogHolder adapter, boolean completed, Episode episode, int position) {
        this.adapter = adapter;
        this.completed = completed;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdStart(String placementId) {

    }



    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Branches on the completed flag that the SDK passes in, not on the constructor field with
        // the same name.
        if(completed){
            adapter.proceedAfterAd(episode, position);
        }else{
            EpisodesAdapter.onAdNotCompleted(adapter.adapter, episode);
        }
        // The next ad loads on both branches, so a rewarded ad can be pending for the next
        // episode; LoadAdListener does nothing on success or error.
        Vungle.loadAd(adapter.adapter.session.getSettings().getVungleRewardPlacementId(), new LoadAdListener());
    }

    @Override
    public final void onAdEnd(String placementId) {

    }

    @Override
    public final void onAdClick(String placementId) {

    }

    @Override
    public final void onAdLeftApplication(String placementId) {

    }

    @Override
    public final void onAdRewarded(String placementId) {

    }

    @Override
    public final void onAdViewed(String placementId) {

    }

    @Override
    public final void onError(String placementId, VungleException exception) {

    }
}
