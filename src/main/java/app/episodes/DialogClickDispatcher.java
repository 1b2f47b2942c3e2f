package app.episodes;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;

import app.support.UiUtils;
import episodes.StreamLink;
import media.MediaItem2;
import streaming.CastStreamController;

/**
 * A pick in the list of a title's videos ("server - lang") after a rewarded ad: plays the picked
 * video in the embedded web player, on the Cast device, in an external player or in the in-app
 * player, as the video and the settings say; a supported host's link is resolved into its
 * qualities first (CastStreamHandler.onStreamSelected). kind tells the lists apart (2: a
 * CastStreamHandler's).
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public final int kind;
    public final CastStreamController.CastStreamHandler handler;
    public final MediaItem2 media;
    public final Session session;

    public DialogClickDispatcher(int kind, CastStreamController.CastStreamHandler handler, MediaItem2 media, Session session) {
        this.kind = kind;
        this.handler = handler;
        this.media = media;
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink video = media.getVideos().get(which);
        CastStreamController controller = handler.owner;
        if (video.getEmbed() != null && video.getEmbed() == 1) {
            handler.startStreamFromEmbed(video.getLink());
        } else if (video.getSupportedHosts() != null && video.getSupportedHosts() == 1) {
            handler.onStreamSelected(media, video.getLink(), media.getPremium());
        } else if (session != null && session.isConnected()) {
            handler.startStreamCasting(media, video.getLink());
        } else if (controller.settingsManager.getSettings().getExternalPlayer() == 1) {
            handler.startStreamFromExternalPlayer(video.getHls(), media, video, video.getLink());
        } else {
            UiUtils.startMainStream(controller.context, media, video.getLink(), video.getHls(), video);
        }
        dialog.dismiss();
    }
}
