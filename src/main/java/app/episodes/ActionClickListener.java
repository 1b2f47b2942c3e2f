/*
 * Opens a stream link for a media item and then hides a dialog. The constructor stores the view
 * holder, URL, media, season item, dialog and an action code, and onClick uses the code to pick a
 * route. With 0, the holder is treated as a PlayerOptionsHolder and the link opens through its
 * adapter's context and app session. With any other value, the holder is treated as a
 * CastStreamController.CastStreamHandler and a season stream link opens with the season item.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.episodes.PlayerOptionsAdapter.PlayerOptionsHolder;
import media.MediaItem2;
import items.SeasonItem;
import streaming.CastStreamController;
import app.support.UiUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final String url;
    public final MediaItem2 movie;
    public final SeasonItem tracker;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick. The holder's runtime type must match the cast in that branch,
     * or onClick throws ClassCastException.
     */
    public final int action;

    public ActionClickListener(RecyclerView.ViewHolder holderRef, final String videoUrl, final MediaItem2 currentMovie, final SeasonItem item, Dialog featureDialog, int operationId) {
        action = operationId;
        this.holder = holderRef;
        this.url = videoUrl;
        this.movie = currentMovie;
        this.tracker = item;
        this.dialog = featureDialog;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder cast = this.holder;
        Dialog featureDialog = this.dialog;
        MediaItem2 mediaObj = movie;
        String videoUrl = url;
        int invocation = action;
        SeasonItem mediaTracker = tracker;


        switch (invocation) {
            case 0:
                final PlayerOptionsHolder holderRef3 = (PlayerOptionsHolder) cast;
                PlayerOptionsAdapter eventListener = holderRef3.outer;
                Context castTarget = eventListener.context;
                UiUtils.openStreamLink(castTarget, videoUrl, mediaObj, eventListener.appSession);
                // The dialog is hidden only after openStreamLink returns, so an exception from
                // that call leaves the dialog on screen.
                featureDialog.hide();
                break;
            default:
                // Every action other than 0 ends up here, so the holder must be a
                // CastStreamHandler. The tracker field is read only on this path.
                final CastStreamController.CastStreamHandler holderRef2 = (CastStreamController.CastStreamHandler) cast;

                CastStreamController streamController = holderRef2.outer;
                UiUtils.openSeasonStreamLink(streamController.context, videoUrl, mediaObj, mediaTracker);
                featureDialog.hide();
                break;
        }
    }
}
