package app.player.callbacks;

import android.widget.Toast;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.ThirdSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import credits.CastMember;
import genres.GenreResponse;
import mi.ResultObserver;
import ni.Disposable;

/**
 * Fills the genre spinner of an anime's player once genres load, the way GenreListCallback does
 * for movies; subscription, completion and errors are ignored.
 */
public final class ThirdSpinnerOwner implements ResultObserver {

    public final EasyPlexMainPlayer player;

    public ThirdSpinnerOwner(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /** An empty list leaves the spinner untouched and only shows a toast. */
    @Override
    public final void onSuccess(@NotNull Object response) {
        List<CastMember> genres = ((GenreResponse) response).getGenres();
        if (!genres.isEmpty()) {
            player.binding.genreSpinner.setItem(genres);
            player.binding.genreSpinner.setSelection(player.selectedPosition);
            player.binding.genreSpinner.setOnItemSelectedListener(new ThirdSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
    }
}
