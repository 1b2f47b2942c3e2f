/*
 * Drives the episode up-next panel from the season data and the controller's current index. next()
 * rereads that index on every call, so a change of index during the countdown also changes the
 * target. On finish it starts that episode, then stops any UnlockCountdown held in upNextCountdown
 * and clears the field.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.manager.f_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import seasons.SeasonData;
import imaging.ImageTransform;
import app.image.transition.TransitionFactory;
import app.player.controller.PlayerController;

/**
 * Counts down to the next episode, refreshing the up-next panel every second, then plays the
 * episode after the one playing.
 */
public final class UpNextTimer extends CountDownTimer
{
	public final EasyPlexMainPlayer player;
	public final SeasonData season;
	
	public UpNextTimer(EasyPlexMainPlayer paramEasyPlexMainPlayer, long paramLong, SeasonData paramSeason)
	{
		super(paramLong, 1000L);
		player = paramEasyPlexMainPlayer;
		season = paramSeason;
	}
	
	/** The position in the season of the episode after the one playing. */
	private int next()
	{
		// Every get(next()) needs the playing episode not to be the last in the list; otherwise
		// the index is out of range.
		return ((PlayerController) player.controller()).episodeState.index + 1;
	}
	
	@Override
	public final void onFinish()
	{
		// Playback starts before the other countdown is cancelled; the null check covers the case
		// where none was started.
		EasyPlexMainPlayer.startEpisode(player, season, next());
		if (player.upNextCountdown != null)
		{
			player.upNextCountdown.cancel();
			player.upNextCountdown = null;
		}
	}
	
	@Override
	@SuppressLint("SetTextI18n")
	public final void onTick(long paramLong)
	{
		// Remaining whole seconds, truncated by the long division.
		player.binding.upNextText.setText("Up Next in : " + paramLong / 1000L + " s");
		player.binding.infoText.setText("Seasons: " + ((PlayerController) player.controller()).getSeasonsCount());
		// The rating string is parsed and halved: "8.4" fills 4.2; non-numeric text throws
		// NumberFormatException.
		player.binding.ratingBar.setRating(Float.parseFloat(season.getEpisodes().get(next()).getRating()) / 2.0F);
		player.binding.ratingText.setText(String.valueOf(season.getEpisodes().get(next()).getRating()));
		player.binding.titleText.setText(season.getEpisodes().get(next()).getTitle());
		// Poster and backdrop both load the next episode's poster path; the backdrop chain leaves
		// out the TransitionFactory step.
		f_2.k0(player.getApplicationContext()).i().L(season.getEpisodes().get(next()).getPosterPath()).d().s(R.drawable.placehoder_episodes).h(ImageTransform.DEFAULT).P(TransitionFactory.create()).J(player.binding.posterImage);
		f_2.k0(player.getApplicationContext()).i().L(season.getEpisodes().get(next()).getPosterPath()).d().s(R.drawable.placehoder_episodes).h(ImageTransform.DEFAULT).J(player.binding.backdropImage);
		// Builds text such as EP5 : Pilot from the episode number and name.
		player.binding.episodeText.setText("EP" + season.getEpisodes().get(next()).getEpisodeNumber() + " : " + season.getEpisodes().get(next()).getName());
		// Hidden here, unlike the media-item countdown, which fills castText.
		player.binding.castText.setVisibility(View.GONE);
		player.binding.loadingIndicator.setVisibility(View.GONE);
		player.binding.upNextPanel.setVisibility(View.VISIBLE);
		player.binding.playerOverlay.setVisibility(View.VISIBLE);
	}
}
