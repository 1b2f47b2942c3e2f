package com.galvevik.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemListHolder;
import app.home.clicks.HomeFragment2;
import app.player.callbacks.MaxInterstitialListener;
import app.player.callbacks.UnlockCountdown;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.PinnedTitles;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.MimeTypes;

import credits.CastMember;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.Episode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import media.MediaItem2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsResponse;

/**
 * The in-app player, opened from a details screen, plays a movie with the subtitle picked and
 * an episode then the next one, offers its sources, subtitles, tracks and settings, and resumes a
 * movie for the user who stopped it; a user shown ads watches an interstitial before a title
 * picked in the player plays.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Before
    public void start() throws Exception {
        decoder();
    }

    /**
     * Gives Robolectric the device's H.264 decoder, which it lacks: it hands each sample on as a
     * frame. ExoPlayer forgets the decoders a player of an earlier test found without it.
     */
    public static void decoder() {
        MediaCodecUtil.clearDecoderInfoCache();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 128, 72))
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .setProfileLevels(new CodecProfileLevel[0]).build())
                .build());
        ShadowMediaCodec.addDecoder("device.avc.decoder",
                new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
    }

    /** From the home, a movie's play button starts the player, which plays it and the subtitle picked. */
    @Test
    public void aMoviePlaysFromItsDetailsWithTheSubtitlePicked() throws Exception {
        EasyPlexMainPlayer player = playFirstMovie();
        assertEquals("The Lighthouse Keeper's Map", player.binding.controllerHolder.mediaTitle.getText().toString());
        assertEquals(Player.STATE_READY, player.exoPlayer.getPlaybackState());

        // OpenSubtitles lists the movie's subtitles; the French one is downloaded and plays with it.
        option(player, R.id.option_subtitles);
        MainScreen.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, languages.getAdapter().getCount());
        assertEquals("French", languages.getAdapter().getItem(1));
        shadowOf(languages).performItemClick(1);
        play(() -> player.exoPlayer != null && player.exoPlayer.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_TEXT));
        Uri subtitle = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri;
        assertTrue(new String(Files.readAllBytes(new File(subtitle.getPath()).toPath()), StandardCharsets.UTF_8)
                .contains("La lampe n'a pas ete allumee"));
        assertEquals("French", player.getPlayerController().subtitleSource);
    }

    /**
     * The sources panel of a movie browses a genre's titles; the one tapped plays after an
     * interstitial, AppLovin being the ad network and the guest a user shown ads.
     */
    @Test
    public void aMoviesSourcesPanelBrowsesAGenreAndPlaysTheTitleTappedAfterAnInterstitial() throws Exception {
        EasyPlexMainPlayer player = playMovie(withAppLovin());
        option(player, R.id.option_sources);
        assertEquals(View.VISIBLE, player.binding.sourcesLayout.getVisibility());
        MainScreen.await(() -> player.binding.genreSpinner.getCount() > 0);
        // The first genre's titles show first.
        MainScreen.await(() -> "Copper Sky".equals(firstTitle(player)));
        CastMember comedy = (CastMember) player.binding.genreSpinner.getItemAtPosition(2);
        assertEquals("Comedy", comedy.getName());
        player.binding.genreSpinner.setSelection(2);
        MainScreen.await(() -> "Paper Lanterns".equals(firstTitle(player)));

        MainScreen.tap(player.binding.recyclerView, 0);
        assertTrue(player.maxInterstitialAd.listener instanceof MaxInterstitialListener);
        play(() -> "Paper Lanterns".equals(player.getPlayerController().getMediaTitle())
                && player.exoPlayer.isPlaying());
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/movies/5/1080.mp4"));
    }

    /**
     * From the home, an episode plays in the player; at its end the up-next panel counts down to
     * the next one, which plays; the season's last leaves the player.
     */
    @Test
    public void anEpisodePlaysAndTheNextFollowsAfterTheCountdown() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();
        assertEquals("The Low Tide", player.binding.controllerHolder.mediaTitle.getText().toString());

        play(() -> player.binding.upNextPanel.getVisibility() == View.VISIBLE);
        assertEquals(Player.STATE_ENDED, player.exoPlayer.getPlaybackState());
        assertEquals("EP2 : Fog Bell", player.binding.episodeText.getText().toString());
        assertEquals("Up Next in : 10 s", player.binding.upNextText.getText().toString());
        play(() -> "Fog Bell".equals(player.getPlayerController().getMediaTitle()) && player.exoPlayer.isPlaying());
        assertEquals(View.GONE, player.binding.upNextPanel.getVisibility());
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/series/101/1/2/master.m3u8"));

        play(player::isFinishing);
    }

    /**
     * From the home, a movie plays; at its end the up-next panel counts down to a movie the server
     * picks, which plays (a premium-only one offers the guest a subscription instead).
     */
    @Test
    public void aMoviesEndCountsDownToAnotherMovieThatPlays() throws Exception {
        EasyPlexMainPlayer player = playFirstMovie();
        play(() -> player.binding.upNextPanel.getVisibility() == View.VISIBLE);
        MediaItem2 next = ((UnlockCountdown) player.upNextCountdown).season;
        assertEquals(next.getTitle(), player.binding.titleText.getText().toString());
        assertEquals("Up Next in : 10 s", player.binding.upNextText.getText().toString());
        if (next.getPremium() == 1) {
            play(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        } else {
            play(() -> next.getTitle().equals(player.getPlayerController().getMediaTitle()) && player.exoPlayer.isPlaying());
            assertEquals(next.getVideos().get(0).getLink(),
                    player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        }
        assertEquals(View.GONE, player.binding.upNextPanel.getVisibility());
    }

    /**
     * The options sheet of an episode: the sources panel lists its season's episodes and plays the
     * one tapped, OpenSubtitles is asked for the episode's subtitles, the tracks dialog turns the
     * video off, and the settings open.
     */
    @Test
    public void theOptionsSheetOffersSourcesSubtitlesTracksAndSettings() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();

        // OpenSubtitles is asked for the first episode of season 1.
        option(player, R.id.option_subtitles);
        MainScreen.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, languages.getListView().getAdapter().getCount());
        assertEquals("English", languages.getListView().getAdapter().getItem(0));
        languages.dismiss();

        // The sources panel lists the episode's subtitle from the server and its season's episodes.
        option(player, R.id.option_sources);
        assertEquals(View.VISIBLE, player.binding.sourcesLayout.getVisibility());
        MainScreen.await(() -> player.binding.episodesRecycler.getAdapter() != null
                && player.binding.episodesRecycler.getAdapter().getItemCount() == 2
                && player.binding.serverRecycler.getAdapter() != null);
        assertEquals(1, player.binding.serverRecycler.getAdapter().getItemCount());
        MainScreen.tap(player.binding.episodesRecycler, 1);
        assertEquals("Fog Bell", player.getPlayerController().getMediaTitle());
        assertEquals(View.GONE, player.binding.sourcesLayout.getVisibility());
        play(() -> player.exoPlayer.isPlaying());

        // The second episode has none.
        option(player, R.id.option_subtitles);
        MainScreen.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(player.getString(R.string.player_no_subtitles), ShadowToast.getTextOfLatestToast());

        option(player, R.id.option_tracks);
        AlertDialog tracks = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView types = tracks.getListView();
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, 1920);
        assertEquals("Video", types.getAdapter().getItem(0));
        assertTrue(types.isItemChecked(0));
        shadowOf(types).performItemClick(0);
        tracks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        play(() -> !player.exoPlayer.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_VIDEO));
        assertTrue(player.exoPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_VIDEO));

        option(player, R.id.option_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    /** A signed-in user leaves a movie part way; played again, it goes on from there. */
    @Test
    public void resumesAMovieOnlyForTheUserWhoStoppedIt() throws Exception {
        HomeFragment2 home = MainScreen.home(MainScreen.signIn("demo@streamnest.example", "demo1234"));
        EasyPlexMainPlayer stopped = playFirstMovie();
        play(() -> stopped.exoPlayer.getCurrentPosition() >= 2500);
        stopped.onBackPressed();
        EasyPlexMainPlayer resumed = playFirstMovie();
        MainScreen.await(() -> resumed.exoPlayer.getCurrentPosition() >= 2500);
        resumed.onBackPressed();

        // Signed out from the home, the app starts again from the splash; the same movie starts
        // from its beginning.
        MainScreen.await(() -> home.headerBinding.accountRow.getVisibility() == View.VISIBLE);
        home.headerBinding.signOutButton.performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        EasyPlexMainPlayer guest = playFirstMovie();
        play(() -> guest.exoPlayer.getCurrentPosition() >= 1000);
        assertTrue(guest.exoPlayer.getCurrentPosition() < 2500);
    }

    /** A premium user (the flag stored on the device, no plan being payable) is shown no interstitial. */
    @Test
    public void showsNoInterstitialToAPremiumUser() throws Exception {
        MainScreen.signIn("demo@streamnest.example", "demo1234");
        MovieDetailsActivity details = withAppLovin();
        ItemListHolder user = AppInjector.component.get(AdapterConfig.class).getUser();
        user.premium = 1;
        AppInjector.component.get(PremiumManager.class).update(user);
        assertNull(playMovie(details).maxInterstitialAd);
    }

    /** From the home, plays "The Lighthouse Keeper's Map" from its second server in the app's player. */
    private static EasyPlexMainPlayer playFirstMovie() throws Exception {
        return playMovie(PinnedTitles.open(PinnedTitles.MOVIE, MovieDetailsActivity.class));
    }

    /** From the home, opens the pinned movie's details and makes AppLovin the settings' ad network. */
    private static MovieDetailsActivity withAppLovin() throws Exception {
        MovieDetailsActivity details = PinnedTitles.open(PinnedTitles.MOVIE, MovieDetailsActivity.class);
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.adNetwork = details.getString(R.string.applovin);
        session.save(settings);
        return details;
    }

    /** Plays the movie of its details screen from its second server in the app's player. */
    private static EasyPlexMainPlayer playMovie(MovieDetailsActivity details) throws Exception {
        MainScreen.await(() -> details.binding.playButton.hasOnClickListeners());
        details.binding.playButton.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        return playing(details);
    }

    /** From the home, plays the first episode of "Harbor Lights" in the app's player. */
    private static EasyPlexMainPlayer playFirstEpisode() throws Exception {
        SerieDetailsActivity serie = PinnedTitles.open(PinnedTitles.SERIES, SerieDetailsActivity.class);
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        MainScreen.await(() -> episodes.getChildCount() > 0);
        episodes.getChildAt(0).findViewById(R.id.episode_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        return playing(serie);
    }

    /** The player screen opens from screen and plays. */
    public static EasyPlexMainPlayer playing(Activity screen) throws Exception {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) MainScreen.next(screen);
        play(() -> player.exoPlayer.isPlaying());
        return player;
    }

    /** The first title of the player's genre list, or null while it shows none. */
    private static String firstTitle(EasyPlexMainPlayer player) {
        return player.binding.recyclerView.getAdapter() != player.errorController
                || player.errorController.getItemCount() == 0 ? null
                : player.errorController.getCurrentList().get(0).getTitle();
    }

    /** Opens the bar's options sheet and taps its row. */
    private static void option(EasyPlexMainPlayer player, int row) {
        player.binding.sourcesButton.performClick();
        assertTrue(player.bottomSheetDialog.isShowing());
        player.bottomSheetDialog.findViewById(row).performClick();
        assertFalse(player.bottomSheetDialog.isShowing());
    }

    /** Lets the player play, a tenth of a second a step, for up to a minute, until done holds. */
    private static void play(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
