/*
 * Receives the loaded media item and starts the up-next countdown for it, with a length taken from
 * the session's up-next seconds setting. The subscribe, error and completion callbacks do nothing,
 * so a failed load starts no countdown.
 */
package app.player.callbacks;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import mi.ResultObserver;
import ni.Disposable;
import media.MediaItem2;

public final class CountdownStarter implements ResultObserver
{
	public final EasyPlexMainPlayer player;
	
	public CountdownStarter(EasyPlexMainPlayer paramEasyPlexMainPlayer)
	{
		player = paramEasyPlexMainPlayer;
	}
	
	@Override
	public final void onComplete()
	{
	
	}
	
	@Override
	public final void onError(@NotNull Throwable paramThrowable)
	{
	
	}
	
	@Override
	public final void onSubscribe(@NotNull Disposable paramDisposable)
	{
	
	}
	
	@Override
	public final void onSuccess(@NotNull Object paramMediaItem)
	{
		MediaItem2 result = (MediaItem2) paramMediaItem;
		// The 1000L factor makes the product a long millisecond count: a setting of 10 gives a
		// 10000 ms countdown that ticks once a second.
		long l = (player.session.settings().getUpNextSeconds()) * 1000L;
		
		// Kept in upNextCountdown so other player code can cancel it.
		player.upNextCountdown = new UnlockCountdown(this, l, result);
		player.upNextCountdown.start();
	}
}
