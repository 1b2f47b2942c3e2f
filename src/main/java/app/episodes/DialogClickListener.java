/*
 * Handles a tap on an option in a player dialog. It opens the captured media item's link through
 * UiUtils.openMediaLink, using the context of the owning holder's PlayerOptionsAdapter, the title
 * and the season item. It then hides the dialog, so the tap both starts the link and closes the
 * dialog.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import media.MediaItem2;
import items.SeasonItem;
import app.support.UiUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final MediaItem2 episode;
    public final SeasonItem provider;
    public final String title;
    public final Dialog dialog;
    public final PlayerOptionsAdapter.PlayerOptionsHolder owner;

    public DialogClickListener(PlayerOptionsAdapter.PlayerOptionsHolder owner, String title, MediaItem2 episode, SeasonItem provider, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.episode = episode;
        this.provider = provider;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = owner.listener.context;
        MediaItem2 episode = this.episode;
        SeasonItem provider = this.provider;
        UiUtils.openMediaLink(context, title, episode, provider);
        dialog.hide();
    }
}
