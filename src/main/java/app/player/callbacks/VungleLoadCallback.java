/*
 * Receives ad load results and errors but ignores both, so loading an ad triggers no follow-up
 * here.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback
{
	@Override
	public final void onAdLoad(String paramString)
	{
	
	}
	
	@Override
	public final void onError(String paramString, VungleException paramVungleException)
	{
	
	}
}
