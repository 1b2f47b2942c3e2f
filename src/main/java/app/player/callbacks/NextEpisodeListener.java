/*
 * When season data arrives, plays the next episode only if the playing one is not the last and its
 * name still matches the episode at the stored index. Otherwise, or on a load error, it backs out
 * of the player.
 */
package app.player.callbacks;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import seasons.SeasonData;
import app.player.controller.PlayerController;
import mi.ResultObserver;
import ni.Disposable;

public final class NextEpisodeListener implements ResultObserver
{
	public final EasyPlexMainPlayer player;
	
	public NextEpisodeListener(EasyPlexMainPlayer paramEasyPlexMainPlayer)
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
		player.onBackPressed();
	}
	
	@Override
	public final void onSubscribe(@NotNull Disposable paramDisposable)
	{
	
	}
	
	@Override
	public final void onSuccess(@NotNull Object paramSeasonData)
	{
		SeasonData result = (SeasonData) paramSeasonData;
		// The range test short-circuits first, so get(index) runs only for index < size - 1. With
		// 10 episodes, index 9 backs out, and index 3 with a matching name plays index 4.
		if (((PlayerController) player.controller()).episodeState.index >= result.getEpisodes().size() - 1 || !((PlayerController) player.controller()).getCurrentEpisodeName().equals(result.getEpisodes().get(((PlayerController) player.controller()).episodeState.index).getName()))
		{
			player.onBackPressed();
		} else {
			EasyPlexMainPlayer.playSeasonEpisode(player, result, ((PlayerController) player.controller()).episodeState.index + 1);
		}
	}
}
