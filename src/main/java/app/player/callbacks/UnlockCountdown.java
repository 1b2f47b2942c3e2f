/*
 * Runs the up-next countdown for a media item. Each one-second tick refills the up-next panel with
 * the item's rating, title, poster, year, episode name and cast, and makes the panel visible. At
 * the finish, the cases are checked in order and the first match wins: play directly, show the
 * watch-to-unlock dialog, play directly, or fall back to the premium or no-stream dialog.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.manager.f_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import credits.CastMember;
import media.MediaItem2;
import imaging.ImageTransform;
import app.image.transition.TransitionFactory;
import logging.LogHelper;
import app.home.clicks.DialogClickListener;
import app.ui.callbacks2.DismissClickListener2;
import app.support.DialogFactory;

public final class UnlockCountdown extends CountDownTimer
{
	public final CountdownStarter launcher;
	public final MediaItem2 season;
	
	public UnlockCountdown(CountdownStarter paramCountdownStarter, long paramLong, MediaItem2 paramMediaItem)
	{
		super(paramLong, 1000L);
		launcher = paramCountdownStarter;
		season = paramMediaItem;
	}
	
	@Override
	public final void onFinish()
	{
		// A null or empty stream list always ends in the no-stream dialog, unless the activity is
		// finishing.
		if (season.getVideos() != null && !season.getVideos().isEmpty())
		{
			// Media type 1 plays only when a_2.c of the stream type is 1, and preferencesHelper is
			// cleared first.
			if (season.getMediaType() == 1 && android.support.v4.media.a_2.c(launcher.player.streamType) == 1)
			{
				launcher.player.preferencesHelper.clear();
				EasyPlexMainPlayer.startPlayback(launcher.player, season);
			} else if (launcher.player.session.settings().getUnlockMode() == 1 && season.getMediaType() != 1 && android.support.v4.media.a_2.c(launcher.player.streamType) == 0)
			{
				// Reached only with unlock mode 1, a media type other than 1, and a_2.c of the
				// stream type equal to 0.
				Dialog watchToUnlock = new Dialog(launcher.player);
				watchToUnlock.requestWindowFeature(1);
				watchToUnlock.setContentView(R.layout.watch_to_unlock);
				// Not cancelable, so back presses and outside taps don't dismiss it.
				watchToUnlock.setCancelable(false);
				WindowManager.LayoutParams viewLayoutParams = androidx.datastore.preferences.protobuf.e_2.f(0, watchToUnlock.getWindow());
				androidx.datastore.preferences.protobuf.r0_2.j(watchToUnlock, viewLayoutParams);
				// -2 is WRAP_CONTENT, so the window takes the size of its layout.
				viewLayoutParams.width = -2;
				viewLayoutParams.height = -2;
				watchToUnlock.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(10, launcher.player, watchToUnlock));
				watchToUnlock.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener(3, launcher.player, season, watchToUnlock));
				watchToUnlock.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(watchToUnlock, 9));
				watchToUnlock.show();
				watchToUnlock.getWindow().setAttributes(viewLayoutParams);
			} else if (launcher.player.session.settings().getUnlockMode() == 0 && season.getMediaType() == 0)
			{
				// Unlock mode 0 with media type 0 plays at once, whatever the stream type.
				EasyPlexMainPlayer.startPlayback(launcher.player, season);
			} else if (android.support.v4.media.a_2.c(launcher.player.streamType) == 1 && season.getMediaType() == 0)
			{
				// Media type 0 also plays when a_2.c of the stream type is 1, for unlock modes the
				// earlier cases left unmatched.
				EasyPlexMainPlayer.startPlayback(launcher.player, season);
			} else if (!launcher.player.isFinishing())
			{
				// Every other combination ends here, such as media type 1 with a_2.c not equal to
				// 1.
				DialogFactory.showPremiumDialog(launcher.player);
			}
		} else if (!launcher.player.isFinishing())
		{
			DialogFactory.showNoStreamDialog(launcher.player);
		}
	}
	
	@Override
	@SuppressLint("SetTextI18n")
	public final void onTick(long paramLong)
	{
		// Shows whole seconds, truncated: 9500 ms remaining shows 9 s.
		launcher.player.binding.upNextText.setText("Up Next in : " + paramLong / 1000L + " s");
		// The rating is halved for the bar, so 7.0 shows 3.5, while ratingText keeps the raw
		// value.
		launcher.player.binding.ratingBar.setRating(season.getRating() / 2.0F);
		launcher.player.binding.ratingText.setText(String.valueOf(season.getRating()));
		launcher.player.binding.titleText.setText(season.getTitle());
		// The same poster path feeds both posterImage and backdropImage, so both images are
		// requested again on every tick.
		f_2.k0(launcher.player.getApplicationContext())
		   .i()
		   .L(season.getPosterPath())
		   .d()
		   .s(R.drawable.placehoder_episodes)
		   .P(TransitionFactory.create())
		   .h(ImageTransform.DEFAULT)
		   .J(launcher.player.binding.posterImage);
		f_2.k0(launcher.player.getApplicationContext())
		   .i()
		   .L(season.getPosterPath())
		   .d()
		   .s(R.drawable.placehoder_episodes)
		   .h(ImageTransform.DEFAULT)
		   .P(TransitionFactory.create())
		   .J(launcher.player.binding.backdropImage);
		if (season.getReleaseDate() != null)
		{
			// Only the year is displayed: the release date is parsed as yyyy-MM-dd and reformatted
			// with yyyy.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat dateFormatter2 = new SimpleDateFormat("yyyy");
			try
			{
				Date date = dateFormatter.parse(season.getReleaseDate());
				launcher.player.binding.infoText.setText(dateFormatter2.format(date));
			} catch (ParseException e)
			{
				// A bad date only logs the stack trace and leaves infoText as it was.
				LogHelper.instance.log("%s", Arrays.toString(e.getStackTrace()));
			}
		} else {
			launcher.player.binding.infoText.setText("");
		}
		launcher.player.binding.episodeText.setText(season.getEpisodeName());
		// Each pass replaces the text, so castText ends with the last cast member's name; an empty
		// cast leaves it unchanged.
		for (CastMember cast : season.getCast())
		{
			launcher.player.binding.castText.setText(cast.getName());
		}
		launcher.player.binding.loadingIndicator.setVisibility(View.GONE);
		launcher.player.binding.upNextPanel.setVisibility(View.VISIBLE);
		launcher.player.binding.playerOverlay.setVisibility(View.VISIBLE);
	}
}
