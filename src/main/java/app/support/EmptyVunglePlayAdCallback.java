package app.support;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/*
Callback used to plug into Vungle ads.
It should be noted that no action is taken on 
any of the callback functions
*/
public final class EmptyVunglePlayAdCallback implements PlayAdCallback {
    
    /**
     * Each method has an empty body, so ad starts, ends, rewards and errors are all dropped.
     * onError gives callers no failure signal.
     */
    @Override
    public final void creativeId(String creativeId) {}

    @Override
    public final void onAdStart(String id) {}
    
    /**
     * Both onAdEnd overloads are declared by PlayAdCallback, so each needs its own empty override.
     */
    @Override
    public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {}
    
    @Override
    public final void onAdEnd(String id) {}
    
    @Override
    public final void onAdClick(String id) {}
    
    @Override
    public final void onAdViewed(String id) {}
    
    @Override
    public final void onError(String id, VungleException exception) {}
    
    @Override
    public final void onAdRewarded(String id) {}
    
    @Override
    public final void onAdLeftApplication(String id) {}
    
}
