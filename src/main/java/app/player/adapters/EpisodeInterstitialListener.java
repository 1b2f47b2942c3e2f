package app.player.adapters;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import app.ads.AdUnlockListener;
import episodes.Episode;
import seasons.SeasonData;

/**
 * The interstitial shown before an episode plays in the player, for every network: once it is
 * closed, the episode a row of the episodes panel unlocked plays as a tap on the row does, or the
 * next episode of the player's season list plays as the Appnext close (AdClosedListener) plays it.
 */
public final class EpisodeInterstitialListener extends AdUnlockListener {

    public final Runnable play;

    /** A row of the episodes panel: episode, at position index, plays once the ad is closed. */
    public EpisodeInterstitialListener(int index, Context context, Episode episode, EpisodeAdapter.EpisodeViewHolder holder) {
        super(context, false);
        this.play = () -> EpisodeAdapter.play(holder.adapter.playerActivity, holder.adapter.listener, episode, index);
    }

    /** A Facebook interstitial of a row; the ad itself comes back in onAdLoaded. */
    public EpisodeInterstitialListener(EpisodeAdapter.EpisodeViewHolder holder, InterstitialAd ad, Episode episode, int index, Context context) {
        this(index, context, episode, holder);
    }

    /** The episode at position of the season data plays once the ad is closed. */
    public EpisodeInterstitialListener(EasyPlexMainPlayer player, SeasonData data, int position) {
        super(player, false);
        this.play = () -> {
            if ("1".equals(player.playerController().getSourceType())) {
                player.playFromSeason(data, position);
            } else {
                player.playFromEpisode(data, position);
            }
        };
    }

    @Override
    public void unlock() {
        play.run();
    }
}
