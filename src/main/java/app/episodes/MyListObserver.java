/*
 * Reflects whether the current item is in the user's list once a status result arrives. b casts
 * the result to StatusResponse and sets the isInMyList flag on the PlayerOptionsAdapter reached
 * through parent.this$0. It then swaps the heart icon and label in the holder's binding. a,
 * onError and onComplete do nothing, so a failed check leaves the flag and the views as they were.
 */
package app.episodes;

import com.galvevik.app.R;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemPlayerOptionsBinding;

import mi.j_2;
import ni.b_2;
import app.models.playback.StatusResponse;

public final class MyListObserver implements j_2 {
    public final PlayerOptionsAdapter.PlayerOptionsHolder parent;

    public MyListObserver(PlayerOptionsAdapter.PlayerOptionsHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    // Status 1 means the item is in the user's list; updates the heart icon and label.
    @Override
    public final void b(@NotNull Object result) {
        int status = ((StatusResponse) result).getStatus();
        PlayerOptionsAdapter.PlayerOptionsHolder parent = this.parent;
        if (status == 1) {
            parent.this$0.isInMyList = true;
            ItemPlayerOptionsBinding binding = parent.binding;
            binding.myListIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
            binding.myListText.setText(parent.this$0.context.getText(R.string.added_mylist));
        } else {
            // Any status other than 1, such as 0 or 2, is treated as not in the list.
            parent.this$0.isInMyList = false;
            ItemPlayerOptionsBinding binding = parent.binding;
            binding.myListIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
            binding.myListText.setText(parent.this$0.context.getText(R.string.add_to_my_list_player));
        }

    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
