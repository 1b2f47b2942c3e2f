/*
 * Handles a tap inside a dialog by starting playback of the chosen item and then hiding the
 * dialog. The constructor stores a view holder, a parcelable item, a list position, the dialog and
 * an action code. onClick switches on that code and casts the holder and item to the types that
 * branch expects. It then hands them to an episode holder or to a UiUtils stream starter, and
 * calls hide last.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import player.PlayerFragment;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import app.support.UiUtils;

import model.EpisodeData;

import media.MediaItem2;
import df.AppSession;
import episodes.StreamLink;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects which of the click actions in onClick runs.
    public final int actionType;
    public final Object holder;

    public final Parcelable item;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(Object holder, Parcelable item, int position, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Dialog dialog = this.dialog;
        int position = this.position;
        Parcelable item = this.item;
        Object holder = this.holder;

        // Code 0 expects an EpisodeViewHolder with EpisodeData, code 1 a PlayerOptionsHolder with
        // MediaItem2, and every other code a PlayerItemClickHandler with MediaItem2; a holder or
        // item of another type makes the cast throw ClassCastException.
        switch (actionType) {
            case 0:
                {
                    EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
                    EpisodeData episode = (EpisodeData) item;
                    episodeHolder.playDirect(position, episode, episode.getEpisodeLabel());
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    PlayerOptionsAdapter.PlayerOptionsHolder optionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) holder;
                    MediaItem2 media = (MediaItem2) item;
                    // position indexes media.getStreams(): with position 2, the third StreamLink
                    // supplies both the URL and the link object, so position must be below the
                    // list size or get throws IndexOutOfBoundsException.
                    UiUtils.startMediaVideoStream(optionsHolder.this$0.context, ((StreamLink) media.getStreams().get(position)).getUrl(), media, (StreamLink) media.getStreams().get(position));
                    dialog.hide();
                    return;
                }
            default:
                {
                    PlayerItemClickHandler clickHandler = (PlayerItemClickHandler) holder;
                    MediaItem2 media = (MediaItem2) item;
                    PlayerFragment.RewardDialogCallbacks adHolder = clickHandler.this$1;
                    // The context and the session are both read from adHolder.this$0, so playback
                    // runs with that object's session.
                    Context context = adHolder.this$0.context;
                    String url = ((StreamLink) media.getStreams().get(position)).getUrl();
                    AppSession session = adHolder.this$0.session;
                    StreamLink stream = (StreamLink) media.getStreams().get(position);
                    UiUtils.startMediaStream(context, url, media, session);
                    dialog.hide();
                    return;
                }
        }
    }
}
