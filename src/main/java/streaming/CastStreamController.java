package streaming;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvevik.app.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;

import app.support.UiUtils;
import b9.CastHelper;
import df.AppSession;
import episodes.StreamLink;
import media.MediaItem2;
import quality.QualityOption;

/**
 * Plays the stream of a title the user picked, where the settings and the Cast session say: on
 * the Cast device, in the embedded web player, in an external player, or in the in-app player.
 * Its rewarded ads unlock a stream before it plays.
 */
public class CastStreamController {

    public final Context context;

    /** The settings manager, read as session, settingsManager and playbackSettings. */
    public final AppSession session;
    public final AppSession settingsManager;
    public final AppSession playbackSettings;

    /** The resolver of hosted links, made for each link. */
    public CastHelper castHelper;

    /** The rewarded ads that unlock a stream. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;

    /** The banner ad shown with the streams, and its request. */
    public AdView adController;
    public AdRequest adRequest;

    public CastStreamController(Context context, AppSession session) {
        this.context = context;
        this.session = session;
        this.settingsManager = session;
        this.playbackSettings = session;
    }

    /** A row that plays the streams of one title. */
    public static class CastStreamHandler extends RecyclerView.ViewHolder {

        /** Read by listeners only to load the class; the values are not used. */
        public static int defaultId;
        public static int CLASS_INIT;
        public static int $r8$clinit;

        /** The controller, read as outer, owner and this$0. */
        public final CastStreamController outer;
        public final CastStreamController owner;
        public final CastStreamController this$0;

        public CastStreamHandler(CastStreamController outer) {
            super(new View(outer.context));
            this.outer = outer;
            this.owner = outer;
            this.this$0 = outer;
        }

        /** Offers link of media to the Cast device (played now, next or at the end of the queue). */
        public void castLink(MediaItem2 media, String link) {
            UiUtils.castMovie(outer.context, link, media, outer.session);
        }

        /** Plays link of media under its title in the in-app player. */
        public void castLinkTitled(MediaItem2 media, String link, String title) {
            UiUtils.startMainStream(outer.context, media, link, media.getHls(), null);
        }

        /** Casts the picked quality of media (stream is the title's own link). */
        public void castStream(MediaItem2 media, String quality, String stream) {
            castLink(media, quality);
        }

        /** Same as castLink. */
        public void startStreamCasting(MediaItem2 media, String link) {
            castLink(media, link);
        }

        /** Plays link in the embedded web player. */
        public void startStreamFromEmbed(String link) {
            outer.context.startActivity(new Intent(outer.context, EmbedActivity.class).putExtra("link", link));
        }

        /** Plays link of media in MX Player. */
        public void startStreamFromExternalPlayer(Integer hls, MediaItem2 media, StreamLink video, String link) {
            UiUtils.playMediaStream(outer.context, link, media, outer.session);
        }

        /** The ad of type 0 ended: the title's first stream plays in the in-app player. */
        public void onRewardTypeZero(MediaItem2 media) {
            UiUtils.startStream(outer.context, media, outer.session, null);
        }

        /** The ad of type 1 ended: the same as type 0. */
        public void onRewardTypeOne(MediaItem2 media) {
            onRewardTypeZero(media);
        }

        /** The ad of type 2 ended: the same as type 0. */
        public void onRewardTypeTwo(MediaItem2 media) {
            onRewardTypeZero(media);
        }

        /** Resolves the qualities of a hosted link; the result plays through CastStreamCallback. */
        public void onStreamSelected(MediaItem2 media, String link, Integer premium) {
            outer.castHelper = new CastHelper(outer.context);
            outer.castHelper.listener = new CastStreamCallback(this, media);
            outer.castHelper.resolve(link);
        }

        /** A quality list of the handler's title whose pick is cast (c_2 kind 4). */
        public static class CastHandler {

            public final CastStreamHandler outer;

            public CastHandler(CastStreamHandler outer) {
                this.outer = outer;
            }
        }

        /** A quality list of the handler's title whose pick opens in MX Player (c_2 kind 5). */
        public static class OpenStreamHandler {

            public final CastStreamHandler outer;

            public OpenStreamHandler(CastStreamHandler outer) {
                this.outer = outer;
            }
        }

        /** Plays the first quality a hosted link resolved to: on the Cast device when one plays, else in the app. */
        public static class CastStreamCallback implements CastHelper.QualityCallback {

            /** The handler, read as this$1 and parent too. */
            public final CastStreamHandler handler;
            public final CastStreamHandler this$1;
            public final CastStreamHandler parent;
            public final MediaItem2 media;

            public CastStreamCallback(CastStreamHandler handler, MediaItem2 media) {
                this.handler = handler;
                this.this$1 = handler;
                this.parent = handler;
                this.media = media;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                String url = qualities.get(0).url;
                if (CastContext.getSharedInstance(handler.outer.context).getSessionManager().getCurrentCastSession() != null) {
                    handler.castLink(media, url);
                } else {
                    handler.castLinkTitled(media, url, media.getTitle());
                }
            }

            @Override
            public void onError() {
                UiUtils.showMessage(handler.outer.context,
                        handler.outer.context.getString(com.galvevik.app.R.string.stream_is_currently_not_available_for_this_media));
            }
        }
    }

    /** The Cast queue menu of a title (play now, next or at the end); its clicks are handled by g0_2. */
    public static class QueueMenu {

        public final CastStreamController this$0;

        public QueueMenu(CastStreamController controller) {
            this.this$0 = controller;
        }
    }
}
