/*
 * Listener for a native ad loader that places each loaded ad view into the ad container of
 * whichever details screen hosts it. The constructor takes one binding per supported screen type,
 * and on each load only the binding matching the host activity's class is touched. The last loaded
 * ad is kept in loadedAd so the next load can release it through the same loader. Load failures
 * and clicks are ignored.
 */
package app.support;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import databinding.ActivityDetailBinding;
import databinding.AnimeDetailsBinding;
import td.SerieDetailsBinding;
import td.StreamingDetailsBinding;

/*
Places a loaded native ad view into the ad container of the hosting activity,
such as movie details, series details, anime details and stream details
*/
public final class NativeAdViewBinder extends MaxNativeAdListener {
    
    public final Activity hostActivity;
    
    public final ActivityDetailBinding movieDetailsBinding;
    
    public final SerieDetailsBinding serieDetailsBinding;
    
    public final AnimeDetailsBinding animeDetailsBinding;
    
    public final StreamingDetailsBinding streamingDetailsBinding;
    
    public final MaxNativeAdLoader nativeAdLoader;
    
    /**
     * Ad from the most recent onNativeAdLoaded call; null until the first load.
     */
    private MaxAd loadedAd;
    
    public NativeAdViewBinder(MaxNativeAdLoader nativeAdLoader, AppCompatActivity hostActivity,
    
                              ActivityDetailBinding binding, SerieDetailsBinding serieDetailsBinding,
                              AnimeDetailsBinding animeDetailsBinding, StreamingDetailsBinding streamingDetailsBinding) {
        this.nativeAdLoader = nativeAdLoader;
        this.hostActivity = hostActivity;
        this.movieDetailsBinding = binding;
        this.serieDetailsBinding = serieDetailsBinding;
        this.animeDetailsBinding = animeDetailsBinding;
        this.streamingDetailsBinding = streamingDetailsBinding;
    }
    
    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The previously loaded ad is destroyed through the loader before the new view is placed.
        // When no earlier ad is held, this step is skipped.
        if(loadedAd != null) nativeAdLoader.destroy(loadedAd);
        // Stored before the host check, so it is kept even when the host matches none of the four
        // screens and the view is placed nowhere.
        loadedAd = ad;
        // Checks run in order and stop at the first match; only the binding for the matched screen
        // is read, so the other bindings are not used for this host.
        if (hostActivity instanceof MovieDetailsActivity) {
    
            // Clearing first leaves the container holding only the new view; without it each
            // reload would stack another ad view.
            movieDetailsBinding.adContainer.removeAllViews();
            movieDetailsBinding.adContainer.addView(nativeAdView);
        } else if (hostActivity instanceof SerieDetailsActivity) {
    
            serieDetailsBinding.adContainer.removeAllViews();
            serieDetailsBinding.adContainer.addView(nativeAdView);
        } else if (hostActivity instanceof AnimeDetailsActivity) {
            animeDetailsBinding.adContainer.removeAllViews();
            animeDetailsBinding.adContainer.addView(nativeAdView);
    
        } else if (hostActivity instanceof StreamingetailsActivity) {
    
            streamingDetailsBinding.adContainer.removeAllViews();
            streamingDetailsBinding.adContainer.addView(nativeAdView);
        }
    }
    
    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {}
    
    @Override
    public final void onNativeAdClicked(MaxAd ad) {}
    
}
