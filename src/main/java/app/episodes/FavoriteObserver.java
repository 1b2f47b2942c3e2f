/*
 * Shows a favourite-status response on the player options row. onResult casts the response to
 * StatusResponse. A status of 1 sets the owning PlayerOptionsAdapter's isFavorite flag and shows
 * the solid heart with the added label. Any other status clears the flag and shows the regular
 * heart with the add label. The start, complete and error callbacks are empty, so a failed request
 * leaves both the row and the flag unchanged.
 */
package app.episodes;

import android.content.Context;

import com.galvevik.app.R;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemPlayerOptionsBinding;
import app.episodes.PlayerOptionsAdapter.PlayerOptionsHolder;
import app.models.playback.StatusResponse;
import mi.ResultObserver;
import ni.Disposable;

public final class FavoriteObserver implements ResultObserver {
    public final PlayerOptionsHolder holder;

    public FavoriteObserver(final PlayerOptionsHolder holderRef) {
        this.holder = holderRef;
    }

    @Override
    public final void onStart(@NotNull Disposable d) {
    }

    @Override
    public final void onResult(@NotNull Object response) {
        // Throws ClassCastException if the source emits anything other than a StatusResponse.
        StatusResponse bindingRef = (StatusResponse) response;
        PlayerOptionsHolder holderItem = holder;
        ItemPlayerOptionsBinding binding = holderItem.binding;

        // Only exactly 1 counts as favourite. A status of 0, 2 or any other value takes the else
        // branch.
        boolean contentFavorite = bindingRef.getStatus() == 1;
        if (contentFavorite) {
            PlayerOptionsAdapter eventListener = holderItem.outer;
            // The flag is stored on the shared adapter rather than on this holder, so it reflects
            // the last response received by any row.
            eventListener.isFavorite = true;
            Context wallpaperSetter = eventListener.context;
            binding.addToListText.setText(wallpaperSetter.getText(R.string.added_mylist));

            binding.addToListIcon.setImageResource(R.drawable.ic_glyph_solid_heart);

        } else {
            holderItem.outer.isFavorite = false;

            binding.addToListIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
            PlayerOptionsAdapter eventListener = holderItem.outer;
            Context wallpaperSetter = eventListener.context;
            binding.addToListText.setText(wallpaperSetter.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
