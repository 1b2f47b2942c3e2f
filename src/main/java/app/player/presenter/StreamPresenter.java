package app.player.presenter;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import df.AppSession;
import media.MediaItem2;

/**
 * The interstitial ads a title picked in the player waits for: the network the settings name
 * shows its ad, then the title plays in the player (its listener).
 */
public class StreamPresenter {

    public final Context context;
    public final AppSession appSession;

    /** The player the picked title plays in. */
    public final Object playerListener;

    /** The loaded interstitials of AppLovin and Appnext. */
    public MaxInterstitialAd appLovinInterstitial;
    public Interstitial appnextInterstitial;

    public StreamPresenter(Context context, AppSession appSession, Object playerListener) {
        this.context = context;
        this.appSession = appSession;
        this.playerListener = playerListener;
    }

    /** The interstitials before a title picked in player, which plays it. */
    public StreamPresenter(EasyPlexMainPlayer player) {
        this(player, player.settingsManager, player);
    }

    /** The ad ended: the picked title plays. */
    public void play(MediaItem2 media) {
        ((EasyPlexMainPlayer) playerListener).playItem(media);
    }

    /** A picked title waiting for its ad. */
    public static class AdHolder {

        public final StreamPresenter presenter;

        public AdHolder(StreamPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
