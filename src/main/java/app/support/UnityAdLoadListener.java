/*
 * Load listener that, once a Unity ad placement loads, shows it through UiUtils using the host
 * activity and the session's settings.
 */
package app.support;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import df.AppSession;

/*
Hands a loaded Unity ad over to UiUtils; load failures are ignored
*/

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    
    public final Activity hostActivity;
    
    public final AppSession presenter;
    
    
    public UnityAdLoadListener(AppCompatActivity hostActivity, AppSession presenter) {
        this.hostActivity = hostActivity;
        this.presenter = presenter;
    }
    
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The ad interval and frequency are read from the session's settings when the load
        // completes, so changes made after construction are used; placementId is not passed on.
        UiUtils.showUnityAd(hostActivity, presenter.getSettings().getAdInterval(), presenter.getSettings().getAdFrequency(),
                presenter);
        
    }
    
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
    
    
}
