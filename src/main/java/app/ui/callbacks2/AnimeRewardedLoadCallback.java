/*
 * Keeps the activity's mRewardedAd in step with AdMob's rewarded-ad load result: a loaded ad is
 * stored, and a failure sets the field to null, so code that checks it for null sees that no ad is
 * ready.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardedLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeRewardedLoadCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The load error is not read; any failure clears the field.
        animeDetailsActivity.mRewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.mRewardedAd = rewardedAd;
    }
}
