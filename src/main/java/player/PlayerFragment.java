package player;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvevik.app.di.Injectable;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import app.support.UiUtils;
import b9.CastHelper;
import databinding.PlayerSourcesBinding;
import df.AppSession;
import media.AnimeSummary;
import media.MediaItem2;
import seasons.SeasonData;

/**
 * A title's sources: the stream and quality picks of the sheets in app.player.dialogs play
 * through its callbacks, in the app or on the Cast device, and it shows the title's download
 * progress.
 */
public class PlayerFragment extends Fragment implements Injectable {

    /** The title shown, as the download progress reads it. */
    public static final class Selection {

        public MediaItem2 media;

        /** The selection itself. */
        public Selection current() {
            return this;
        }

        /** The title's id as a number, or null while no title is shown. */
        public Integer itemId() {
            return media == null || media.getId() == null ? null : Integer.valueOf(media.getId());
        }
    }

    public Context context;
    public AppSession appSession;
    /** The settings manager, read under these names too (injected by type). */
    public AppSession session;
    public AppSession settingsManager;
    public AppSession prefs;
    public AppSession playbackSettings;
    public CastHelper castHelper;
    public RewardedAd rewardedAd;
    public final Selection viewModel = new Selection();
    public RewardDialogCallbacks callbacks;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PlayerSourcesBinding binding = PlayerSourcesBinding.inflate(inflater, container, false);
        callbacks = new RewardDialogCallbacks(this, binding);
        return binding.getRoot();
    }

    /** Plays the picks of the fragment's sheets. */
    public static class RewardDialogCallbacks {

        /** Read by listeners only to load the class; the values are not used. */
        public static int defaultId;
        public static int CLASS_INIT;

        public final PlayerFragment fragment;
        /** The fragment, read under each of these names. */
        public final PlayerFragment controller;
        public final PlayerFragment castController;
        public final PlayerFragment outer;
        public final PlayerFragment this$0;
        public final PlayerSourcesBinding binding;

        public RewardDialogCallbacks(PlayerFragment fragment, PlayerSourcesBinding binding) {
            this.fragment = fragment;
            this.controller = fragment;
            this.castController = fragment;
            this.outer = fragment;
            this.this$0 = fragment;
            this.binding = binding;
        }

        /** Same as playStream: the picked video of media plays in the in-app player. */
        public static void openSelectedVideo(RewardDialogCallbacks callbacks, MediaItem2 media, int index,
                AnimeSummary summary, String url) {
            playStream(callbacks, media, index, summary, url);
        }

        /** Same as playStream, for the quality picked from a resolved link. */
        public static void selectQuality(RewardDialogCallbacks callbacks, MediaItem2 media, int index,
                AnimeSummary summary, String url) {
            playStream(callbacks, media, index, summary, url);
        }

        /** Plays url, a stream of the first episode of season, in the in-app player. */
        public static void startPlayback(RewardDialogCallbacks callbacks, SeasonData season, AnimeSummary summary,
                int index, String url) {
            UiUtils.launchStream(callbacks.fragment.context, season.getEpisodes().get(0).getName(), url, "anime");
        }

        /** Same as startPlayback, for the quality picked from a resolved link. */
        public static void playFromCast(RewardDialogCallbacks callbacks, SeasonData season, AnimeSummary summary,
                int index, String url) {
            startPlayback(callbacks, season, summary, index, url);
        }

        /** Plays the link of summary, once the ad before it closed. */
        public void openSummary(AnimeSummary summary) {
            UiUtils.launchStream(fragment.context, summary.getTitle(), summary.link, summary.mediaType);
        }

        /** A pick in a sheet of the callbacks, read as parent, castAdHolder or outer. */
        public static class Selection {

            public final RewardDialogCallbacks parent;
            public final RewardDialogCallbacks castAdHolder;
            public final RewardDialogCallbacks outer;

            public Selection(RewardDialogCallbacks callbacks) {
                this.parent = callbacks;
                this.castAdHolder = callbacks;
                this.outer = callbacks;
            }
        }

        /** Offers url of media to the Cast device of session (the Cast queue menu). */
        public static void startCast(RewardDialogCallbacks callbacks, CastSession session, String url, MediaItem2 media) {
            UiUtils.castMovie(callbacks.fragment.context, url, media, callbacks.fragment.appSession);
        }

        /** Plays url of media (the season at seasonIndex for a series) in the in-app player. */
        public static void playStream(RewardDialogCallbacks callbacks, MediaItem2 media, int seasonIndex,
                AnimeSummary summary, String url) {
            UiUtils.startMainStream(callbacks.fragment.context, media, url, media.getHls(), null);
        }

        /** A pick in one of the fragment's sheets, for the summary of what was picked. */
        public static class PlayerItemClickHandler {

            public final RewardDialogCallbacks callbacks;
            /** The callbacks, read as outer, owner and this$1 too. */
            public final RewardDialogCallbacks outer;
            public final RewardDialogCallbacks owner;
            public final RewardDialogCallbacks this$1;
            public final AnimeSummary summary;

            public PlayerItemClickHandler(RewardDialogCallbacks callbacks, AnimeSummary summary) {
                this.callbacks = callbacks;
                this.outer = callbacks;
                this.owner = callbacks;
                this.this$1 = callbacks;
                this.summary = summary;
            }
        }
    }
}
