package app.support;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/*
Callback used to listen to changes in a MaxAd
It should be noted that no action is taken on any
of the callback functions
*/
public final class EmptyMaxAdViewListener implements MaxAdViewAdListener {
	
	@Override
	public final void onAdLoaded(MaxAd ad) {}
	
	/**
	 * Load and display failures are dropped here too. Callers that need to retry or report them
	 * must use another listener.
	 */
	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError error) {}
	
	@Override
	public final void onAdDisplayed(MaxAd ad) {}
	
	@Override
	public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
	
	@Override
	public final void onAdHidden(MaxAd ad) {}
	
	@Override
	public final void onAdClicked(MaxAd ad) {}
	
	@Override
	public final void onAdExpanded(MaxAd ad) {}
	
	@Override
	public final void onAdCollapsed(MaxAd ad) {}
	
}
