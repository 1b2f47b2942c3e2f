package app.player.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.player.controller.PlayerController;
import app.ui.callbacks2.ViewHolderClickListener;
import controls.PlayerControlsListener;
import df.AdapterConfig;
import df.AppSession;
import episodes.Episode;
import playback.PlaybackRecord;

/**
 * The episodes of the title playing, in the player's sources panel. A tap plays the episode and
 * closes the panel.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    /** A row of the list. */
    public static class EpisodeViewHolder extends PlayerRowHolder {

        /** Read by listeners only to load the class; the value is not used. */
        public static int VIEW_TYPE;

        public final EpisodeAdapter adapter;
        /** The list, read as this$0 by the row's unlock. */
        public final EpisodeAdapter this$0;

        public EpisodeViewHolder(EpisodeAdapter adapter, PlayerRowHolder row) {
            super(row.text);
            this.adapter = adapter;
            this.this$0 = adapter;
            this.outer = adapter;
        }

        /** The list, read as outer too. */
        public final EpisodeAdapter outer;

        /** Plays episode, the one at position of its season (an unlocked pick of the row). */
        public void playEpisode(Episode episode, int position, Context context) {
            EpisodeAdapter.play(adapter.playerActivity, adapter.listener, episode, position);
        }
    }

    public List<Episode> items = new ArrayList<>();
    public AppSession session;
    public EasyPlexMainPlayer playerActivity;
    public PlayerControlsListener listener;

    /** The player and its stores as the row's access checks read them, set with the first row. */
    public Context context;
    public AppSession appSession;
    public AdapterConfig adapterConfig;
    public AdapterConfig userSession;

    /** The player, read as clickListener and controlsListener by the quality pick of a row. */
    public Object clickListener;
    public Object controlsListener;

    /** The record of the last quality picked. */
    public PlaybackRecord playbackRecord;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        clickListener = playerActivity;
        controlsListener = playerActivity;
        context = playerActivity;
        appSession = session;
        adapterConfig = userSession = playerActivity.authManager;
        return new EpisodeViewHolder(this, PlayerRowHolder.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        unlockState();
        Episode episode = items.get(position);
        holder.text.setText(EpisodeAdapter.label(episode));
        holder.text.setOnClickListener(new ViewHolderClickListener(holder, episode, position, 1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Fills what the unlock of a row reads from the player: the settings, the user, the player's
     * controller and its AppLovin interstitial, and an Appnext interstitial when Appnext is the
     * ad network.
     */
    void unlockState() {
        settingsManager = session;
        authManager = playerActivity.authManager;
        playbackHelper = playerActivity.getPlayerController();
        maxAd = playerActivity.maxInterstitialAd;
        if (appNextAd == null && playerActivity.getString(R.string.appnext).equals(session.getSettings().getAdNetwork())) {
            appNextAd = new Interstitial(playerActivity, session.getSettings().getAppnextPlacementId());
            appNextAd.loadAd();
        }
    }

    /** The settings, the user and the player's controller, as the unlock of a row reads them. */
    public AppSession settingsManager;
    public AdapterConfig authManager;
    public PlayerController playbackHelper;
    /** The interstitials the unlock of a row shows. */
    public MaxInterstitialAd maxAd;
    public Interstitial appNextAd;

    /** "E<number> : <name>". */
    static String label(Episode episode) {
        return "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /** Plays episode, the one at position of its season, and closes the panel. */
    static void play(EasyPlexMainPlayer player, PlayerControlsListener listener, Episode episode, int position) {
        player.getPlayerController().episodeState.index = position;
        player.getPlayerController().episodeNumber = String.valueOf(episode.getEpisodeNumber());
        EasyPlexMainPlayer.withFirstLink(player, episode, player::loadRecord);
        player.closeSelectionPanel();
        if (listener != null) {
            listener.onSourceChanged();
        }
    }
}
