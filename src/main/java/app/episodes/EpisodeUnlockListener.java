package app.episodes;

import com.facebook.ads.InterstitialAd;

import app.ads.AdUnlockListener;
import model.EpisodeData;

/**
 * The rewarded ad that unlocks an episode row of EpisodeAdapter (the "watch an ad to play" choice
 * of its subscribe dialog), for every network. Once it is earned, a series episode ("serie") plays
 * as its play button does, any other has its links loaded (requestStream), as
 * IronSourceRewardListener does for IronSource.
 */
public final class EpisodeUnlockListener extends AdUnlockListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeData episode;
    public final int position;
    /** The type the dialog was opened for ("serie" or "anime"), or null. */
    public final String type;

    /** Argument order as the subscribe dialog's listener passes them: index, episode, row, type. */
    public EpisodeUnlockListener(int position, EpisodeData episode, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        super(holder.getAdapterRef().context, true);
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.type = type;
    }

    /** A Facebook interstitial of the row; the ad itself comes back in onAdLoaded. */
    public EpisodeUnlockListener(EpisodeAdapter.EpisodeViewHolder holder, InterstitialAd ad, String type, EpisodeData episode, int position) {
        this(position, episode, holder, type);
    }

    /** An ad of the row whose type is not told: the episode's links are loaded. */
    public EpisodeUnlockListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeData episode) {
        this(0, episode, holder, null);
    }

    /** A Facebook interstitial of a row whose type is not told. */
    public EpisodeUnlockListener(EpisodeAdapter.EpisodeViewHolder holder, InterstitialAd ad, EpisodeData episode) {
        this(0, episode, holder, null);
    }

    @Override
    public void unlock() {
        if ("serie".equals(type)) {
            holder.onEpisodeClick(episode, position);
        } else {
            holder.requestStream(episode);
        }
    }
}
