package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionTask;

import app.downloads.DownloadProgress;
import app.home.adapters.HomeMediaAdapter;
import app.support.UiUtils;
import app.ui.callbacks2.CommentDialogClickListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.i_2;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.xw.repo.BubbleSeekBar;

import b9.CastHelper;
import comments.CommentBottomSheet;
import credits.CastMember;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import dialogs.ReportDialog;
import episodes.StreamLink;
import servers.ServerAdapter;
import items.SeasonItem;
import li.AndroidSchedulers;
import repository.AppComponent;
import scheduling.IoScheduler;
import sd.AuthRepository;
import databinding.ActivityDetailBinding;
import media.AnimeSummary;
import model.MediaSummary;
import media.MediaItem2;
import seasons.SeasonData;
import settings.SettingsResponse;
import util.NetworkUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Detail screen for a single movie (extra "movie"): its details, cast, related titles, play and
 * trailer, favorites, comments, rating, report and share.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Assigned in the static block rather than at declaration, so this is not a compile-time
     * constant and callers read it at run time.
     */
    public static final int DEFAULT_CODE;

    // Binds the native method implementations for this class
    static {
        DEFAULT_CODE = 0;
        // Must run before any native method of this class is called, or the call throws
        // UnsatisfiedLinkError. Each class in this package uses its own index, from 58 to 69.
        DtcLoader.registerNativesForClass(65, MovieDetailsActivity.class);
        // Kept after registration so anything it triggers finds the natives already bound.
        Hidden0.special_clinit_65_210(MovieDetailsActivity.class);
    }

    /**
     * Shows the screen of the title in the extra "movie" (a MediaItem2, as the home and the lists
     * give it), then loads its details from the server; s binds them as they arrive.
     */
    @Override
    public final void onCreate(Bundle bundle0) {
        AppInjector.component.inject(this);
        super.onCreate(bundle0);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        movieViewModel = provider.get(MovieDetailViewModel.class);
        viewModel = movieViewModel;
        detailViewModel = movieViewModel;
        movieRepository = getIntent().getParcelableExtra("movie");
        movieId = movieRepository.getId();
        castContext = CastContext.getSharedInstance(this);
        binding.recyclerViewServers.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRelated.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commentsAdapter = new CommentBottomSheet();
        castController = commentsAdapter;
        commentsAdapter.listener = () -> movieViewModel.e(Integer.parseInt(movieId));

        movieViewModel.movie.observe(this, this::s);
        movieViewModel.cast.observe(this, credits -> serverAdapter.setItems(credits.getCasts()));
        movieViewModel.ratings.observe(this, this::showResume);
        loading = true;
        movieViewModel.c(Integer.parseInt(movieId));
        o();
    }

    /**
     * Binds the loaded title: backdrop, title, release date, genre, overview, rating and views, the
     * cast (the server's, or TMDB's credits when the cast source is "IMDB"), the related titles,
     * the premium badge, banner ads unless the user is premium, the favorite state (online or
     * local), the resume row and the buttons.
     */
    public final void s(final MediaItem2 mediaItem0) {
        movieRepository = mediaItem0;
        title = mediaItem0.getTitle();
        loading = false;
        SettingsResponse settings = appSession.getSettings();
        UiUtils.loadImage(this, binding.imageBackdrop, mediaItem0.getBackdropPath());
        binding.textMovieTitle.setText(title);
        try {
            p(mediaItem0.getReleaseDate());
        } catch (ParseException exception) {
            binding.textReleaseDate.setText(mediaItem0.getReleaseDate());
        }
        binding.textOverview.setText(mediaItem0.getOverview());
        if (mediaItem0.getGenres() != null) {
            for (CastMember genreItem : mediaItem0.getGenres()) {
                genre = genreItem.getName();
            }
        }
        binding.textGenre.setText(genre);
        binding.backButton.setOnClickListener(view -> {
            onBackPressed();
            overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
        });

        if ("IMDB".equals(settings.getCastSource()) && mediaItem0.getTmdbId() != null) {
            serverAdapter = new ServerAdapter(appSession, this, false);
            movieViewModel.disposables.add(appComponent.mediaApi
                    .getMovieCredits(Integer.parseInt(mediaItem0.getTmdbId()), settings.getApiKey())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(movieViewModel.cast::setValue,
                            new com.applovin.exoplayer2.a.k0_2(movieViewModel, 17), () -> {
                            }));
        } else {
            serverAdapter = new ServerAdapter(appSession, this, true);
            serverAdapter.setItems(mediaItem0.getCasts());
        }
        binding.recyclerViewServers.setAdapter(serverAdapter);

        float rating = mediaItem0.getVoteAverage() != null ? mediaItem0.getVoteAverage() : 0f;
        binding.ratingBar.setRating(rating / 2.0F);
        binding.textRating.setText(String.valueOf(rating));
        if (mediaItem0.getViews() != null) {
            binding.textViews.setText(getString(R.string.views)
                    + UiUtils.formatCount(Integer.parseInt(mediaItem0.getViews())));
        }
        r(mediaItem0.getId());

        binding.statusLayout.setVisibility(View.GONE);
        if (isPremium()) {
            binding.adContainer.setVisibility(View.GONE);
            binding.bannerContainer.setVisibility(View.GONE);
            binding.nativeAdContainer.setVisibility(View.GONE);
        } else {
            UiUtils.initAds(appSession, this, interstitialAd);
            UiUtils.showBannerAds(appSession, this, binding, null, null, null);
        }
        boolean premiumOnly = mediaItem0.getPremium() != null && mediaItem0.getPremium() == 1;
        binding.premiumBadge.setVisibility(premiumOnly ? View.VISIBLE : View.GONE);
        UiUtils.setupToolbar(this, binding.toolbar, binding.appBar);
        if (settings.getDownloadEnabled() == 0) {
            binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
        }

        binding.playButton.setOnClickListener(view -> u());
        binding.trailerButton.setOnClickListener(view -> playTrailer(mediaItem0));
        binding.shareButton.setOnClickListener(view -> share(mediaItem0));
        binding.reportButton.setOnClickListener(view -> openReport(mediaItem0));
        binding.reviewButton.setOnClickListener(view -> openReview(mediaItem0));
        binding.favoriteButton.setOnClickListener(view -> toggleFavorite(mediaItem0));
        if (settings.getEnableComments() == 1) {
            binding.commentsButton.setVisibility(View.VISIBLE);
            binding.commentsButton.setOnClickListener(view -> n());
        } else {
            binding.commentsButton.setVisibility(View.GONE);
        }

        int numericId = Integer.parseInt(mediaItem0.getId());
        if (settings.getFavoriteOnline() == 1
                && premiumManager.getToken().getAccessToken() != null) {
            authRepository.api.checkMovieFavorite(mediaItem0.getId())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MovieDetailsObserver(this));
        } else {
            isFavorite = appComponent.favoritesDao.isFavorite(numericId);
            binding.favoriteIcon.setImageResource(isFavorite
                    ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
        }

        if (appComponent.historyStore.contains(numericId)) {
            binding.resumeButton.setVisibility(View.VISIBLE);
            binding.resumeButton.setOnClickListener(view -> u());
        } else {
            binding.resumeButton.setVisibility(View.GONE);
        }
        if (premiumManager.getToken().getAccessToken() != null) {
            movieViewModel.disposables.add(appComponent.fetchProgress(mediaItem0.getId(),
                    settings.getApiToken())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(movieViewModel.ratings::setValue,
                            new com.applovin.exoplayer2.a.k0_2(movieViewModel, 17), () -> {
                            }));
        }
    }

    /**
     * Loads the rewarded AdMob ad ahead of a play, when playing needs a watched ad: the ads
     * unlock is on, AdMob is the rewarded network and the user is not premium. AdLoadCallback
     * keeps it in adMobRewardedAd.
     */
    public final void o() {
        SettingsResponse settings = appSession.getSettings();
        if (settings.getWatchAdsToUnlock() == 1 && !isPremium()
                && getString(R.string.admob).equals(settings.getRewardedAdNetwork())) {
            RewardedAd.load(this, settings.getRewardedUnitId(), new AdRequest.Builder().build(),
                    new AdLoadCallback(this));
        }
    }

    /**
     * Opens the comments sheet of the title, for a signed-in user: the comments, their count, and
     * a box to post one (media/addcomment); the list reloads after a post or a delete.
     */
    public final void n() {
        if (premiumManager.getToken().getAccessToken() == null) {
            UiUtils.showToast(this, getString(R.string.movie_login_required));
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TextView total = dialog.findViewById(R.id.comment_total);
        View empty = dialog.findViewById(R.id.no_comment_found);
        EditText message = dialog.findViewById(R.id.comment_message);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(commentsAdapter);
        Observer<SeasonData> shown = data -> {
            commentsAdapter.setComments(data.getComments(), this, adapterConfig);
            total.setText(getString(R.string.comments_size) + " ("
                    + commentsAdapter.getItemCount() + ")");
            empty.setVisibility(commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        };
        movieViewModel.comments.observe(this, shown);
        dialog.setOnDismissListener(d -> movieViewModel.comments.removeObserver(shown));
        dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new app.ui.callbacks2.MovieDismissClickListener(dialog, 7));
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(view -> {
            String text = message.getText().toString();
            if (text.trim().isEmpty()) {
                UiUtils.showToast(this, getString(R.string.type_to_comment));
                return;
            }
            movieViewModel.disposables.add(appComponent.requestInterface
                    .addMediaComment(text, movieId)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(comment -> {
                        message.setText("");
                        UiUtils.showToast(this, getString(R.string.comment_sent));
                        movieViewModel.e(Integer.parseInt(movieId));
                    }, error -> UiUtils.showToast(this, error.getMessage()), () -> {
                    }));
        });
        movieViewModel.e(Integer.parseInt(movieId));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Shows the release date ("yyyy-MM-dd") as "MMMM d, yyyy"; a missing date shows nothing. */
    public final void p(String s) throws ParseException {
        if (s == null || s.isEmpty()) {
            binding.textReleaseDate.setText("");
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s);
        binding.textReleaseDate.setText(new SimpleDateFormat("MMMM d, yyyy",
                Locale.US).format(date));
    }

    /** Same as p. */
    public final void setReleaseDate(String s) throws ParseException {
        p(s);
    }

    /**
     * Plays the shown title, as the play and resume buttons ask: refused over a mobile network
     * when the "wifi_check" setting is on, and for a premium-only title unless the user is
     * premium; a free title for a user who is not premium first shows a rewarded ad when the ads
     * unlock is on (t); then q chooses the server.
     */
    public final void u() {
        MediaItem2 media = movieRepository;
        if (preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(this)) {
            UiUtils.showToast(this, getString(R.string.movie_wifi_only));
        } else if (media.getPremium() != null && media.getPremium() == 1 && !isPremium()) {
            UiUtils.showToast(this, getString(R.string.movie_premium_only));
        } else if (appSession.getSettings().getWatchAdsToUnlock() == 1 && !isPremium()) {
            t(media, true);
        } else {
            q(media);
        }
    }

    /** Reports a problem with the title (report/{code}: its title and the message). */
    public final void v(MediaItem2 mediaItem0, String s) {
        movieViewModel.disposables.add(movieViewModel.api.service
                .reportContent(appSession.getSettings().getApiToken(), mediaItem0.getTitle(), s)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    movieViewModel.seasons.setValue(report);
                    UiUtils.showToast(this, getString(R.string.report_sent));
                }, error -> UiUtils.showToast(this, error.getMessage()), () -> {
                }));
    }

    /** Casts url, the stream at position v of the title, to the connected Cast device. */
    public final void w(final int v, MediaItem2 mediaItem0, SeasonItem seasonItem0, String episodeId) {
        UiUtils.castMovie(this, episodeId, mediaItem0, appSession);
    }

    /**
     * Plays s, the stream at position v of the title (or one of its qualities): a hosted link is
     * resolved first and its qualities offered (QualityCallbackHandler); with the player chooser
     * on, the user picks the player (the in-app player, VLC, MX Player or Web Video Caster); else
     * it plays in the app.
     */
    public final void x(final int v, MediaItem2 mediaItem0, SeasonItem seasonItem0, String s) {
        StreamLink video = mediaItem0.getVideos().get(v);
        if (video.getSupportedHosts() != null && video.getSupportedHosts() == 1
                && s.equals(video.getLink())) {
            CastHelper castHelper = new CastHelper(this);
            castHelper.callback = new QualityCallbackHandler(this, mediaItem0, v, seasonItem0);
            castHelper.resolve(s);
        } else if (appSession.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(view -> {
                UiUtils.startMainStream(this, mediaItem0, s, video.getHls(), video);
                dialog.hide();
            });
            dialog.findViewById(R.id.vlc).setOnClickListener(view -> {
                UiUtils.showChoice(this, s, mediaItem0, video);
                dialog.hide();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(view -> {
                UiUtils.playMediaStream(this, s, mediaItem0, appSession);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(
                    new CommentDialogClickListener(this, s, mediaItem0, dialog, 4));
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new app.ui.callbacks2.DetailsDialogDismissListener(dialog, 8));
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            UiUtils.startMainStream(this, mediaItem0, s, video.getHls(), video);
        }
    }

    /**
     * Plays the stream at position v of the title: on the Cast device when a Cast session is
     * connected (w), else in the in-app player (x).
     */
    public final void y(final MediaItem2 mediaItem0, int v, SeasonItem seasonItem0) {
        String link = mediaItem0.getVideos().get(v).getLink();
        castSession = castContext.getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            w(v, mediaItem0, seasonItem0, link);
        } else {
            x(v, mediaItem0, seasonItem0, link);
        }
    }

    /**
     * Shows the rewarded ad of the configured rewarded network before the title plays: AdMob's
     * preloaded ad, or a Unity or Vungle ad loaded now (shown once loaded when showImmediately).
     * With another network, or no AdMob ad loaded, a 10 s countdown stands in for the ad.
     */
    public final void t(final MediaItem2 mediaItem0, boolean z) {
        SettingsResponse settings = appSession.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (getString(R.string.admob).equals(network) && adMobRewardedAd != null) {
            RewardedAd ad = adMobRewardedAd;
            adMobRewardedAd = null;
            adShown = true;
            ad.show(this, reward -> {
                rewardGranted = true;
                q(mediaItem0);
            });
            o();
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getUnityRewardPlacementId(), new UnityLoadListener(this, z,
                    mediaItem0));
        } else if (getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new VungleLoadCallback(this, z,
                    mediaItem0));
        } else {
            unlockAfterCountdown(mediaItem0);
        }
    }

    /**
     * Counts 10 s down in a dialog (DialogCountdownTimer), then plays the title: the unlock when no
     * rewarded ad can be shown.
     */
    public final void unlockAfterCountdown(MediaItem2 mediaItem0) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.movie_ad_countdown, 10))
                .setCancelable(false)
                .create();
        dialog.show();
        countDownTimer = new DialogCountdownTimer(this, dialog, mediaItem0).start();
    }

    /**
     * Plays the title: a title without streams says so; one stream, or the multi-servers setting
     * off, plays the first; else the user chooses the server.
     */
    public final void q(MediaItem2 mediaItem0) {
        List<StreamLink> videos = mediaItem0.getVideos();
        if (videos == null || videos.isEmpty()) {
            UiUtils.showToast(this,
                    getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        if (videos.size() == 1 || appSession.getSettings().getMultiServers() != 1) {
            y(mediaItem0, 0, null);
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            StreamLink video = videos.get(i);
            servers[i] = video.getLang() != null ? video.getServer() + " - " + video.getLang()
                    : video.getServer();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.movie_choose_server)
                .setItems(servers, (dialog, which) -> y(mediaItem0, which, null))
                .show();
    }

    /** Loads the titles related to the title with this id (media/relateds/{id}/{code}). */
    public final void r(String s) {
        appComponent.requestInterface
                .getRelatedMedia(Integer.parseInt(s), appSession.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrailerObserver(this, movieRepository));
    }

    /** Same as r. */
    public final void loadRelated(String s) {
        r(s);
    }

    /** Keys go to the screen as usual. */
    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent0) {
        return super.dispatchKeyEvent(keyEvent0);
    }

    /** Listens to the Cast sessions again and takes the one running, if any. */
    @Override
    public final void onResume() {
        super.onResume();
        castContext.getSessionManager().addSessionManagerListener(sessionListener,
                CastSession.class);
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    /** Stops listening to the Cast sessions while the screen is not shown. */
    @Override
    public final void onPause() {
        super.onPause();
        castContext.getSessionManager().removeSessionManagerListener(sessionListener,
                CastSession.class);
    }

    /** The menu holds the Cast button. */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu0) {
        super.onCreateOptionsMenu(menu0);
        getMenuInflater().inflate(R.menu.menu_main, menu0);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu0,
                R.id.media_route_menu_item);
        return true;
    }

    /** The Cast button shows only while a Cast device is known. */
    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu0) {
        if (castMenuItem != null) {
            castMenuItem.setVisible(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu0);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem0) {
        return super.onOptionsItemSelected(menuItem0);
    }

    /** Stops a countdown still running. */
    @Override
    public final void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Whether the signed-in user has a subscription (premium flag 1). */
    private boolean isPremium() {
        Integer premium = adapterConfig.getUser().getPremium();
        return premium != null && premium == 1;
    }

    /**
     * Binds the resume row: shown with the title, the time left and the progress when the server
     * holds a position of the signed-in user for this title, hidden otherwise.
     */
    private void showResume(DownloadProgress progress) {
        Integer userId = adapterConfig.getUser().getId();
        if (progress == null || progress.getDownloaded() == null || progress.getDownloaded() == 0
                || userId == null || !userId.equals(progress.getUserId())) {
            binding.resumeLayout.setVisibility(View.GONE);
            return;
        }
        int total = progress.getTotal() != null ? progress.getTotal() : 0;
        binding.resumeTitle.setText(movieRepository.getTitle());
        binding.remainingTime.setText(getString(R.string.movie_remaining,
                UiUtils.formatRemaining((total - progress.getDownloaded()) * 1000L, true)));
        binding.resumeProgress.setProgress(total > 0 ? progress.getDownloaded() * 100 / total : 0);
        binding.resumeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the title's trailer (its YouTube id or trailer link); says so when it has none, and
     * holds it back over a mobile network when the "wifi_check" setting is on.
     */
    private void playTrailer(MediaItem2 media) {
        if (media.getTrailerYoutube() == null && media.getTrailer() == null) {
            UiUtils.showToast(getApplicationContext(), getString(R.string.trailer_not_found));
        } else if (preferences.getBoolean("wifi_check", false)
                && NetworkUtils.isMobileNetwork(this)) {
            UiUtils.showToast(this, getString(R.string.movie_wifi_only));
        } else {
            UiUtils.playTrailer(this, media.getTrailerYoutube(), media.getTitle(),
                    media.getBackdropPath(), appSession, media.getTrailer());
        }
    }

    /** Shares the title as a text message naming the app and its install link. */
    private void share(MediaItem2 media) {
        SettingsResponse settings = appSession.getSettings();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.movie_share_text, media.getTitle(),
                settings.getAppName(), "https://media.example/movie/" + media.getId(),
                settings.getInstallUrl()));
        startActivity(Intent.createChooser(intent, getString(R.string.movie_share)));
    }

    /** The report dialog of the title; send hands the message on to v. */
    private void openReport(MediaItem2 media) {
        ReportDialog.show(this, 6, media.getTitle(), media.getPosterPath(), (message, dialog) -> {
            v(media, message);
            dialog.dismiss();
        });
    }

    /**
     * The review dialog, for a signed-in user: four scores (story, characters, motion design,
     * music) whose average shows as they move; sending posts the rating (media/addrating), the
     * rounded average, added to the title's rating when it has one, halved.
     */
    private void openReview(MediaItem2 media) {
        if (premiumManager.getToken().getAccessToken() == null) {
            UiUtils.showToast(this, getString(R.string.review_require_login));
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        TextView average = dialog.findViewById(R.id.userRating);
        BubbleSeekBar[] bars = {dialog.findViewById(R.id.storySeekbar),
                dialog.findViewById(R.id.caractersSeekbar),
                dialog.findViewById(R.id.mottionsdesginSeekbar),
                dialog.findViewById(R.id.musicSeekbar)};
        BubbleSeekBar.k_2 showAverage = new BubbleSeekBar.k_2() {
            @Override
            public void a() {
                average.setText(String.valueOf(UiUtils.average(bars[0].getProgressFloat(),
                        bars[1].getProgressFloat(), bars[2].getProgressFloat(),
                        bars[3].getProgressFloat(), true)));
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }
        };
        for (BubbleSeekBar bar : bars) {
            bar.setOnProgressChangedListener(showAverage);
        }
        dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new app.ui.callbacks2.DismissClickListener2(dialog, 6));
        dialog.findViewById(R.id.view_report).setOnClickListener(view -> {
            double score = UiUtils.average(bars[0].getProgressFloat(), bars[1].getProgressFloat(),
                    bars[2].getProgressFloat(), bars[3].getProgressFloat(), false);
            float stored = media.getRating() != null ? media.getRating() : 0f;
            double rating = stored != 0f ? Math.round(score + stored) / 2L : Math.round(score) / 2L;
            appComponent.requestInterface.addMediaRating(media.getId(), rating, "movie")
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReviewObserver(this));
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Adds the title to the favorites or removes it: on the server when favorites are kept online
     * and the user is signed in (the heart changes at once), else in the local list.
     */
    private void toggleFavorite(MediaItem2 media) {
        if (appSession.getSettings().getFavoriteOnline() == 1
                && premiumManager.getToken().getAccessToken() != null) {
            boolean adding = !isFavorite;
            movieViewModel.disposables.add((adding
                    ? authRepository.api.addMovieToFavorites(media.getId())
                    : authRepository.api.removeMovieFromFavorites(media.getId()))
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> UiUtils.showMessage(getApplicationContext(),
                            getString(adding ? R.string.added_mylist : R.string.removed_mylist)
                                    + " " + media.getTitle()),
                            error -> UiUtils.showMessage(getApplicationContext(),
                                    error.getMessage()), () -> {
                            }));
            isFavorite = adding;
        } else if (appComponent.repository.isInWatchlist(Integer.parseInt(media.getId()))) {
            movieViewModel.updateMovie(media);
            isFavorite = false;
            UiUtils.showMessage(getApplicationContext(), getString(R.string.removed_mylist) + " "
                    + media.getTitle());
        } else {
            movieViewModel.disposables.add(new ActionTask(() ->
                    appComponent.favoritesDao.insert(media))
                    .subscribeOn(IoScheduler.IO).subscribe());
            isFavorite = true;
            UiUtils.showMessage(getApplicationContext(), getString(R.string.added_mylist) + " "
                    + media.getTitle());
        }
        binding.favoriteIcon.setImageResource(isFavorite
                ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
    }

    /**
     * Fields are public so the callback and observer classes in this package can reach activity
     * state through their activity reference.
     */
    public ActivityDetailBinding binding;
    public MovieDetailViewModel movieViewModel;
    public MediaItem2 movieRepository;
    public MediaSummary summary;
    public AppSession appSession;
    public LoginViewModel loginViewModel;
    public SharedPreferences preferences;
    public AppComponent appComponent;
    public AuthRepository authRepository;

    /**
     * These flags start false in every new instance and are not saved, so a recreated activity
     * starts over.
     */
    public boolean adShown = false;
    public boolean rewardGranted = false;

    public ServerAdapter serverAdapter;
    public HomeMediaAdapter episodeAdapter;
    public String movieId;
    public String title;
    public boolean loading;

    public boolean trailerPlaying = false;
    public MenuItem trailerMenuItem;
    public AnimeSummary animeSummary;

    // cast
    public CastContext castContext;
    public CastSession castSession;
    /**
     * There is one listener per activity. Being final, the same instance is available both for
     * adding it to the session manager and for removing it.
     */
    public final SessionListener sessionListener = new SessionListener();
    public MenuItem castMenuItem;
    public CommentBottomSheet castController;
    public IntroductoryOverlay castOverlay;
    public boolean castRequested;

    public PremiumManager premiumManager;
    public i_2 paypalViewModel;
    public android.content.pm.ApplicationInfo appInfo;
    public android.content.pm.ApplicationInfo cachedAppInfo;

    // ads
    public AdapterConfig adapterConfig;
    public RewardedAd adMobRewardedAd;
    public RewardedVideo rewardedVideo;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd interstitialAd;
    public n1_2.b_2 viewModelFactory;
    public CountDownTimer countDownTimer;

    public String subtitle;
    public Uri videoUri;

    /** Read by the listeners and observers only to load this class; the values are not used. */
    public static int REQUEST_CODE;
    public static int POSITION;
    public static int DEFAULT_POSITION;
    public static int INIT_MARKER;
    public static int CLASS_INIT;

    /** The server's settings (appSession), also read as settingsManager and userSettings. */
    public AppSession settingsManager;
    public AppSession userSettings;
    /** The signed-in user (adapterConfig), also read as authManager, sessionStore and adType. */
    public AdapterConfig authManager;
    public AdapterConfig sessionStore;
    public AdapterConfig adType;
    /** The stored login and its token (premiumManager), also read as tokenManager. */
    public PremiumManager tokenManager;
    /** The screen's view model (movieViewModel), also read as viewModel and detailViewModel. */
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel detailViewModel;
    /** The list of the comments sheet (also castController). */
    public CommentBottomSheet commentsAdapter;
    /** Whether the title is among the user's favorites. */
    public boolean isFavorite;
    /** Whether the app's install was verified; nothing here verifies it, so it stays false. */
    public boolean isVerified;
    /** The name of the title's last genre. */
    public String genre;

    /**
     * Non-static inner class, so each listener keeps the enclosing activity reachable for as long
     * as it is registered.
     */
    public final class SessionListener implements SessionManagerListener {
        /**
         * Exposes the implicit outer reference as a named field.
         */
        public final MovieDetailsActivity activity = MovieDetailsActivity.this;

        static {
            DtcLoader.registerNativesForClass(64, SessionListener.class);
            Hidden0.special_clinit_64_100(SessionListener.class);
        }

        /** The session is gone: it is forgotten and the Cast button updated. */
        @Override
        public final void onSessionEnded(Session session, int i) {
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        /** A session came back: it becomes the running one. */
        @Override
        public final void onSessionResumed(Session session, boolean z) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumeFailed(Session session, int i) {
        }

        /** A session started: it becomes the running one. */
        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStartFailed(Session session, int i) {
        }

        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionSuspended(Session session, int i) {
        }
    }
}
