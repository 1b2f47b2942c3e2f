package player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import app.support.UiUtils;
import b9.CastHelper;
import databinding.PlayerSourcesBinding;
import df.AppSession;
import media.AnimeSummary;
import media.MediaItem2;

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

        public final PlayerFragment fragment;
        public final PlayerSourcesBinding binding;

        public RewardDialogCallbacks(PlayerFragment fragment, PlayerSourcesBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        /** Loads url of media on the Cast device of session and shows its controls. */
        public static void startCast(RewardDialogCallbacks callbacks, CastSession session, String url, MediaItem2 media) {
            Context context = callbacks.fragment.context;
            UiUtils.castMovie(context, url, media, callbacks.fragment.appSession);
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        /** Plays url of media (the season at seasonIndex for a series) in the in-app player. */
        public static void playStream(RewardDialogCallbacks callbacks, MediaItem2 media, int seasonIndex,
                AnimeSummary summary, String url) {
            UiUtils.startMainStream(callbacks.fragment.context, media, url, media.getHls(), null);
        }

        /** A pick in one of the fragment's sheets, for the summary of what was picked. */
        public static class PlayerItemClickHandler {

            public final RewardDialogCallbacks callbacks;
            public final AnimeSummary summary;

            public PlayerItemClickHandler(RewardDialogCallbacks callbacks, AnimeSummary summary) {
                this.callbacks = callbacks;
                this.summary = summary;
            }
        }
    }
}
