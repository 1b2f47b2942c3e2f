/*
 * Mirrors ad playback onto the player controller's flags: a loaded ad sets adShowing and copies
 * its skippable state into adSkippable, and ALL_ADS_COMPLETED clears both. Any other event type
 * falls to the default case and changes nothing.
 */
package app.player.callbacks;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.player.controller.PlayerController;

public final class AdEventForwarder implements AdEvent.AdEventListener
{
	public final PlayerActivity owner;
	
	public AdEventForwarder(PlayerActivity paramPlayerActivity)
	{
		owner = paramPlayerActivity;
	}
	
	@Override
	public final void onAdEvent(AdEvent paramAdEvent)
	{
		PlayerActivity player = owner;
		switch (paramAdEvent.getType())
		{
			case ALL_ADS_COMPLETED:
				// Completion clears the flags only while adsInProgress is true; otherwise they are
				// left as they were.
				if (player.adsInProgress)
				{
					((PlayerController) player.binding.controllerHolder.getPlayerController()).adShowing.set(false);
					((PlayerController) player.binding.controllerHolder.getPlayerController()).adSkippable.set(false);
					return;
				}
				break;
			case LOADED:
				((PlayerController) player.binding.controllerHolder.getPlayerController()).adShowing.set(true);
				((PlayerController) player.binding.controllerHolder.getPlayerController()).adSkippable.set(paramAdEvent.getAd().isSkippable());
				return;
			default:
				break;
		}
	}
}
