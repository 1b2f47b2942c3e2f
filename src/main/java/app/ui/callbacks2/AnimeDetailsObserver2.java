/*
 * Fills the anime details screen from observed LiveData values, writing into the public fields and
 * view binding of the AnimeDetailsActivity it was built with. The constructor's type picks the
 * branch: 0 expects a MediaItem2 and binds backdrop, title, seasons, year, overview, rating,
 * views, cast, comments, ads, favorite state and button listeners; any other value expects a
 * SeriesSeasons and only rebuilds the cast list. Branch 0 also starts network requests, hands each
 * subscription to its view model's disposables, and observes the LiveData they feed. One of these
 * is the details LiveData, observed by a new type 1 instance of this class, so the credits
 * response comes back through the other branch.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.galvevik.app.ui.viewmodels.LoginViewModel;

import model.MediaSummary;
import media.MediaItem2;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;
import series.SeriesSeasons;
import credits.CastMember;
import databinding.AnimeDetailsBinding;
import seasons.SeasonData;
import repository.AppComponent;
import repository.Preferences;
import items.SeasonItem;
import servers.ServerAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;

public final class AnimeDetailsObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged: 0 for a MediaItem2, any other value for a SeriesSeasons.
     */
    public final int type;

    /**
     * Every branch writes its results into this activity, which is also the LifecycleOwner for
     * each observer registered in branch 0.
     */
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver2(AnimeDetailsActivity animeDetailsActivity, int type) {
        this.type = type;
        this.activity = animeDetailsActivity;
    }

    /**
     * obj is cast by type without a check, so a value of the wrong class for this observer's type
     * throws ClassCastException.
     */
    @Override
    public void onChanged(Object obj) {
        int type = this.type;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        switch (type) {
            case 0:
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                int defaultPosition = AnimeDetailsActivity.DEFAULT_POSITION;
                // The MediaItem2 id is passed as both the first and the second MediaSummary
                // argument.
                animeDetailsActivity.detailsData = new MediaSummary(mediaItem2.getId(), mediaItem2.getId(), mediaItem2.getBackdropPath(), mediaItem2.getName());
                String backdropPath = mediaItem2.getBackdropPath();
                com.bumptech.glide.manager.f_2.k0(animeDetailsActivity.getApplicationContext()).i().L(backdropPath).j().s(R.color.fragment_content_detail_overlay_end).h(r7.l_2.a).P(y7.f_2.d()).J(animeDetailsActivity.viewBinding.backdropImage);
                String name = mediaItem2.getName();
                animeDetailsActivity.viewBinding.titleText.setText(name);
                // Seasons are bound only for a non-null, non-empty list; otherwise the spinner
                // gets no items and no selection listener.
                if (mediaItem2.getSeasons() != null && !mediaItem2.getSeasons().isEmpty()) {
                    // The count is taken before Specials are removed, so a show with three
                    // seasons, one named Specials, reads "Seasons: 3" while the spinner lists two.
                    animeDetailsActivity.viewBinding.seasonsText.setText("Seasons: " + mediaItem2.getSeasons().size());
                    // Removing through the iterator edits the list returned by getSeasons in
                    // place; removing from the list inside a for-each loop would throw
                    // ConcurrentModificationException. A season with a null name throws
                    // NullPointerException at the equals call.
                    Iterator<SeasonItem> it = mediaItem2.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    animeDetailsActivity.viewBinding.seasonsSpinner.setItem(mediaItem2.getSeasons());
                    animeDetailsActivity.viewBinding.seasonsSpinner.setSelection(0);
                    animeDetailsActivity.viewBinding.seasonsSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(animeDetailsActivity, mediaItem2));
                }
                String firstAirDate = mediaItem2.getFirstAirDate();
                TextView textView = animeDetailsActivity.viewBinding.releaseYearText;
                int defaultValue = UiUtils.DEFAULT_VALUE;
                // A null, empty or whitespace-only date clears the year text.
                if (firstAirDate == null || firstAirDate.trim().isEmpty()) {
                    textView.setText("");
                } else {
                    // The full date is parsed and only its year is formatted back out, so
                    // "2019-04-06" becomes "2019".
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(firstAirDate)));
                    } catch (ParseException e) {
                        ht.a_2.a.b("%s", Arrays.toString(e.getStackTrace()));
                    }
                }
                String overview = mediaItem2.getOverview();
                animeDetailsActivity.viewBinding.overviewText.setText(overview);
                float voteAverage = mediaItem2.getVoteAverage();
                animeDetailsActivity.viewBinding.ratingText.setText(String.valueOf(voteAverage));
                // The bar shows half the vote average, so 8.4 becomes 4.2.
                animeDetailsActivity.viewBinding.ratingBar.setRating(voteAverage / 2.0f);
                for (CastMember castMember : mediaItem2.getGenres()) {
                    animeDetailsActivity.viewBinding.genreText.setText(castMember.getName());
                    animeDetailsActivity.animeTitle = castMember.getName();
                }
                animeDetailsActivity.viewBinding.backButton.setOnClickListener(new com.google.android.material.search.a_2(animeDetailsActivity, 6));
                String views = mediaItem2.getViews();
                // getViews must hold a decimal integer string; null or non-numeric text throws
                // NumberFormatException and skips everything below in this branch.
                animeDetailsActivity.viewBinding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + UiUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The item id is parsed to an int for the related-anime request, under the same
                // NumberFormatException rule.
                int parseInt = Integer.parseInt(mediaItem2.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                String accessToken = animeDetailsActivity.settingsStore.getToken().accessToken;
                mi.h_2<SeasonData> animeRequest = animeViewModel.mediaRepository.requestInterface.getRelatedAnimes(parseInt, accessToken);
                mi.k_2 ioScheduler = cj.a_2.b;
                mi.h_2 mainRequest = androidx.activity.k_2.e(animeRequest.g(ioScheduler));
                ri.d_2 animeObserver = new ri.d_2<>(new consumers.LiveDataConsumer(animeViewModel.favorites, 0), new com.applovin.exoplayer2.a.k0_2(animeViewModel, 16));
                // The same object that subscribes to the request is handed to the view model's
                // disposables, so the request is tracked together with the view model.
                mainRequest.c(animeObserver);
                animeViewModel.disposables.a(animeObserver);
                // The activity is the LifecycleOwner, so LiveData stops delivering to this
                // observer once the activity is destroyed.
                animeDetailsActivity.animeViewModel.favorites.observe(animeDetailsActivity, new androidx.lifecycle.p_2(animeDetailsActivity, 12));
                // With the IMDB cast option, cast data comes from a TMDB credits request keyed by
                // getTmdbId, and without a TMDB id the cast list stays unbound. Any other option
                // uses the casts carried in the MediaItem2. A null cast option throws
                // NullPointerException here.
                if (animeDetailsActivity.userSession.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (mediaItem2.getTmdbId() != null) {
                        // isActive is stored on the activity so the default branch builds its
                        // ServerAdapter with the same flag.
                        animeDetailsActivity.isActive = false;
                        animeDetailsActivity.playbackHelper = new ServerAdapter(animeDetailsActivity.userSession, animeDetailsActivity, false);
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        // getTmdbId is known to be non-null here, but it must still parse as an
                        // int.
                        int parseInt2 = Integer.parseInt(mediaItem2.getTmdbId());
                        Preferences preferences = animeViewModel2.repository;
                        // The TMDB API key is read from the repository's settings manager, not
                        // from the activity's session.
                        mi.h_2 creditsRequest = androidx.activity.k_2.e(preferences.requestInterface.getTvCredits(parseInt2, preferences.settingsManager.getSettings().getTmdbApiKey()).g(ioScheduler));
                        ri.d_2 creditsObserver = new ri.d_2<>(new consumers.LiveDataConsumer(animeViewModel2.details, 0), new g9.b_2(animeViewModel2, 18));
                        creditsRequest.c(creditsObserver);
                        animeViewModel2.disposables.a(creditsObserver);
                        // Type 1 routes the credits result into the default branch below, which
                        // casts it to SeriesSeasons.
                        animeDetailsActivity.animeViewModel.details.observe(animeDetailsActivity, new AnimeDetailsObserver2(animeDetailsActivity, 1));
                    }
                } else {
                    animeDetailsActivity.isActive = true;
                    animeDetailsActivity.playbackHelper = new ServerAdapter(animeDetailsActivity.userSession, animeDetailsActivity, true);
                    animeDetailsActivity.playbackHelper.addCasts(mediaItem2.getCasts());
                    animeDetailsActivity.viewBinding.castRecyclerView.setAdapter(animeDetailsActivity.playbackHelper);
                    // Fixed size lets RecyclerView skip re-measuring itself when the adapter's
                    // items change.
                    animeDetailsActivity.viewBinding.castRecyclerView.setHasFixedSize(true);
                    // With nested scrolling off, the list does not pass scroll events to the
                    // enclosing scrollView.
                    animeDetailsActivity.viewBinding.castRecyclerView.setNestedScrollingEnabled(false);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means items are
                    // not reversed, so the cast scrolls sideways.
                    animeDetailsActivity.viewBinding.castRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                    animeDetailsActivity.viewBinding.castRecyclerView.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(animeDetailsActivity, 0)));
                }
                float voteAverage2 = mediaItem2.getVoteAverage();
                // ratingValueText shows the raw vote average, while ratingBar above shows half of
                // it.
                animeDetailsActivity.viewBinding.ratingValueText.setText(String.valueOf(voteAverage2));
                animeDetailsActivity.viewBinding.shareButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(1, animeDetailsActivity, mediaItem2));
                animeDetailsActivity.viewBinding.playButton.setOnClickListener(new AnimeDetailsClickListener(0, animeDetailsActivity, mediaItem2));
                // Comments are loaded only when enableComments equals 1, and ActivitySubscriber
                // receives the result for this activity; any other value hides the comments
                // section.
                if (animeDetailsActivity.userSession.getSettings().getEnableComments() == 1) {
                    AppComponent appComponent = animeDetailsActivity.episodeState;
                    int parseInt3 = Integer.parseInt(mediaItem2.getId());
                    String apiToken = animeDetailsActivity.userSession.getSettings().apiKey;
                    appComponent.requestInterface.getAnimeDetailComments(parseInt3, apiToken).g(cj.a_2.c).e(li.a_2.a()).c(new com.galvevik.app.ui.animes.ActivitySubscriber(animeDetailsActivity));
                } else {
                    animeDetailsActivity.viewBinding.commentsLayout.setVisibility(View.GONE);
                }
                // If castReady is false, finishAffinity finishes this activity and the activities
                // below it in the same task that share its affinity.
                if (!animeDetailsActivity.castReady) {
                    animeDetailsActivity.finishAffinity();
                }
                // Ads are set up unless the value derived from adConfig equals 1, in which case
                // all four ad containers are hidden.
                if (android.support.v4.media.a_2.c(animeDetailsActivity.adConfig) != 1) {
                    UiUtils.setupInterstitial(animeDetailsActivity.userSession, animeDetailsActivity, animeDetailsActivity.mInterstitialAd);
                    UiUtils.loadBannerAds(animeDetailsActivity.userSession, animeDetailsActivity, null, null, animeDetailsActivity.viewBinding, null);
                    // AppLovin native ads need the flag at 1 and a non-null unit id, while AdMob
                    // native ads below check only their flag.
                    if (animeDetailsActivity.userSession.getSettings().getApplovinNative() == 1 && animeDetailsActivity.userSession.getSettings().getApplovinNativeUnitId() != null) {
                        animeDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.userSession.getSettings().getApplovinNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.nativeAdLoader.loadAd();
                    }
                    if (animeDetailsActivity.userSession.getSettings().getAdmobNative() == 1) {
                        // A loaded AdMob native ad is delivered to the forNativeAd callback; the
                        // options set default video settings, and the load request carries no
                        // extra targeting.
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.userSession.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new q3.e_2(animeDetailsActivity, 7));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new AnimeNativeAdLoadListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    animeDetailsActivity.viewBinding.maxNativeAdLayout.setVisibility(View.GONE);
                    animeDetailsActivity.viewBinding.admobNativeAdLayout.setVisibility(View.GONE);
                    animeDetailsActivity.viewBinding.bannerLayout.setVisibility(View.GONE);
                    animeDetailsActivity.viewBinding.unityBannerLayout.setVisibility(View.GONE);
                }
                animeDetailsActivity.viewBinding.resumeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(1, animeDetailsActivity, mediaItem2));
                // The online favorite check needs favoriteOnline at 1 and an access token. Its
                // answer goes into loginViewModel.registerState, which AnimeDetailsObserver type 0
                // observes. Otherwise the local favorites DAO is queried directly and the heart
                // icon is set at once.
                if (animeDetailsActivity.userSession.getSettings().getFavoriteOnline() == 1 && animeDetailsActivity.settingsStore.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = mediaItem2.getId();
                    mi.h_2 favoriteRequest = androidx.activity.k_2.e(loginViewModel.authRepository.requestInterface.checkAnimeFavorite(id).g(ioScheduler));
                    ri.d_2 favoriteObserver = new ri.d_2<>(new consumers.LiveDataSetter(loginViewModel.registerState, 2), new consumers.LoginErrorConsumer(loginViewModel, 1));
                    favoriteRequest.c(favoriteObserver);
                    loginViewModel.disposables.a(favoriteObserver);
                    animeDetailsActivity.loginViewModel.registerState.observe(animeDetailsActivity, new AnimeDetailsObserver(animeDetailsActivity, 0));
                } else {
                    AppComponent appComponent2 = animeDetailsActivity.episodeState;
                    int parseInt4 = Integer.parseInt(mediaItem2.getId());
                    // hasFavorite returns a boolean in this call, so the icon is chosen before the
                    // method continues.
                    if (appComponent2.favoritesDao.hasFavorite(parseInt4)) {
                        animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                    } else {
                        animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                    }
                }
                // History for this id is looked up under the "anime" key, and the resulting
                // LiveData is observed with the activity and this item.
                animeDetailsActivity.episodeState.historyRepository.hasHistory(Integer.parseInt(mediaItem2.getId()), "anime").observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.utils.g_2(1, animeDetailsActivity, mediaItem2));
                // The listener is added to the scrollView's ViewTreeObserver and gets this item,
                // so it runs on every scroll change of the view tree.
                animeDetailsActivity.viewBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeScrollChangedListener(animeDetailsActivity, mediaItem2));
                AnimeDetailsBinding binding = animeDetailsActivity.viewBinding;
                UiUtils.setupAppBar(animeDetailsActivity, binding.toolbar, binding.appBar);
                // The download, report and comments buttons each get a listener holding the
                // activity and this item.
                animeDetailsActivity.viewBinding.downloadButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(2, animeDetailsActivity, mediaItem2));
                animeDetailsActivity.viewBinding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(1, animeDetailsActivity, mediaItem2));
                animeDetailsActivity.viewBinding.commentsButton.setOnClickListener(new com.google.android.material.snackbar.a_2(1, animeDetailsActivity, mediaItem2));
                return;
            default:
                // Runs for every type other than 0, including the type 1 observer registered for
                // the credits request. It rebuilds the cast adapter from the response and reuses
                // the isActive flag saved in branch 0.
                SeriesSeasons seriesSeasons = (SeriesSeasons) obj;
                animeDetailsActivity.playbackHelper = new ServerAdapter(animeDetailsActivity.userSession, animeDetailsActivity, animeDetailsActivity.isActive);
                animeDetailsActivity.playbackHelper.addCasts(seriesSeasons.getCasts());
                animeDetailsActivity.viewBinding.castRecyclerView.setAdapter(animeDetailsActivity.playbackHelper);
                animeDetailsActivity.viewBinding.castRecyclerView.setHasFixedSize(true);
                animeDetailsActivity.viewBinding.castRecyclerView.setNestedScrollingEnabled(false);
                animeDetailsActivity.viewBinding.castRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.viewBinding.castRecyclerView.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(animeDetailsActivity, 0)));
                return;
        }
    }
}
