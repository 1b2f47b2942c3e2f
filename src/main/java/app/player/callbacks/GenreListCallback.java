/*
 * Fills the genre spinner from a loaded genre response. A non-empty list becomes the spinner's
 * items, the stored selectedPosition is selected, and a FirstSpinnerListener built on this
 * callback handles later picks. An empty list leaves the spinner untouched and shows a short toast
 * instead; errors and the other observer events are ignored.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.FirstSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import mi.ResultObserver;
import ni.Disposable;
import credits.CastMember;
import genres.GenreResponse;

public final class GenreListCallback implements ResultObserver
{
	public final EasyPlexMainPlayer player;
	
	public GenreListCallback(EasyPlexMainPlayer paramEasyPlexMainPlayer)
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
	public final void onSuccess(@NotNull Object paramGenreResponse)
	{
		GenreResponse result = (GenreResponse) paramGenreResponse;
		List<CastMember> genres = result.getGenres();
		// An empty list is the only case that shows the unable_to_get_genres toast.
		if (!genres.isEmpty())
		{
			player.binding.genreSpinner.setItem(genres);
			// selectedPosition is the initial selection index.
			player.binding.genreSpinner.setSelection(player.selectedPosition);
			player.binding.genreSpinner.setOnItemSelectedListener(new FirstSpinnerListener(this));
		} else {
			Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
		}
	}
}
