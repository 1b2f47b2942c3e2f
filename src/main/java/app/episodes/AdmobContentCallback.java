package app.episodes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the AdMob rewarded ad of an EpisodeAdapter row once it has been shown (and loads the
 * next one) or has failed, as FullScreenAdCallback does for a title row.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeViewHolder holder;

    public AdmobContentCallback(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.getAdapterRef().rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.getAdapterRef().rewardedAd = null;
        holder.loadRewardedAd();
    }
}
