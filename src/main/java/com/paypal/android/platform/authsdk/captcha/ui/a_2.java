/*
 * Routes LiveData emissions to many different screens through one Observer type: each instance
 * pairs a target object with an int branch, and onChanged switches on that branch to decide how to
 * cast the target and the emitted value. Branches 0–8 and 18–22, plus the default, hand off to a
 * static method on the target's class. Branches 9–17 do the UI work inline: they update bindings,
 * adapters and dialogs, and for series details they start further requests whose results feed
 * view-model LiveData that is then observed. Both fields are final and set in the constructor, so
 * one instance always runs the same branch. The caller must pair each branch with the matching
 * target and value types, or the casts throw ClassCastException.
 */
package com.paypal.android.platform.authsdk.captcha.ui;

import android.app.Dialog;
import android.support.v4.media.e_2;
import android.view.View;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import api.Resource;

import browse.DetailHolder;
import browse.FilterItemSelectedListener;
import browse.GenreFilterFragment;
import browse.GenreFragment;
import browse.GenreTabFragment;
import browse.TabItemSelectedListener;

import callbacks.DetailsClickListener;
import app.ui.callbacks2.DetailsObserver;

import com.appodeal.ads.c6_2;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.payment.Payment;
import com.galvevik.app.ui.payment.PaymentDetails;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieSeasonObserver;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodFpxView;

import consumers.ErrorConsumer;
import consumers.LiveDataConsumer;
import consumers.LiveDataSetter;

import repository.AppComponent;

import databinding.ListBinding;
import td.SerieDetailsBinding;

import app.handlers.ScrollColorListener;
import app.handlers.SeasonSelectedListener;

import app.ui.callbacks.CallbackDispatcher;

import app.models.playback.StatusResponse;
import app.downloads.DownloadProgress;

import app.episodes.ClickListener;

import credits.CastMember;
import genres.GenreResponse;

import imaging.ImageTransform;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import library.FavoritesAdapter;
import listing.ListFragmentA;

import li.AndroidSchedulers;

import model.MediaSummary;
import media.MediaItem2;

import ri.ConsumerObserver;

import genres.GenreAdapter;
import plans.PlansFragment;

import mi.h_2;

import scheduling.IoScheduler;

import seasons.SeasonData;

import series.SeriesSeasons;

import servers.ServerAdapter;

import app.support.DialogFactory;
import app.support.UiUtils;


/**
 * Each instance serves one LiveData stream, chosen by branch at construction. Nothing else is
 * stored, so unrelated screens can reuse the class without sharing state between instances.
 */
public final class a_2 implements Observer {
    /**
     * Selects the case in onChanged. Values 0 to 22 have their own case; any other value, negative
     * ones included, reaches the default case.
     */
    public final int branch;
    /**
     * The object the chosen case acts on, stored as Object and cast inside each case. For branch
     * 20 it is a Function1 rather than a view, fragment or activity.
     */
    public final Object target;

    /**
     * Arguments come target first, branch second. For example, new a_2(genreFragment, 9) makes
     * each GenreResponse update that fragment's genre spinner.
     */
    public a_2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Both fields are copied into locals once. Every case ends in return, so no case falls
        // through into the next.
        int kind = this.branch;
        Object holder = this.target;
        switch (kind) {
            // Branches 0 through 8 only cast the target and value to the types that the target's
            // static handler takes and pass them on; any further work happens in that handler.
            case 0:
                CaptchaChallengeFragment.p((CaptchaChallengeFragment) holder, (Result) value);
                return;
            case 1:
                PayPalAddCardBody.b((PayPalAddCardBody) holder, (AddCardLoadingState) value);
                return;
            case 2:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) holder, (BaInfoHeaderState) value);
                return;
            case 3:
                // A null emission passes the String cast unchanged, so null handling is left to
                // the handler; the same holds for the Boolean casts below.
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) holder, (String) value);
                return;
            case 4:
                PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) holder, (Boolean) value);
                return;
            case 5:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) holder, (Boolean) value);
                return;
            case 6:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) holder, (Boolean) value);
                return;
            case 7:
                ShippingView.p((ShippingView) holder, (Boolean) value);
                return;
            case 8:
                AvailablePpBalanceView.h((AvailablePpBalanceView) holder, (AvailableBalanceState) value);
                return;
            case 9:
                {
                    GenreFragment fragment = (GenreFragment) holder;
                    GenreResponse response = (GenreResponse) value;
                    int requestCode = GenreFragment.REQUEST_CODE;
                    // getGenres() must return a non-null list, or isEmpty throws
                    // NullPointerException. An empty list only shows emptyView, and the spinner
                    // keeps whatever items and listener an earlier emission gave it. A non-empty
                    // list hides emptyView, replaces the spinner items and installs a fresh
                    // DetailHolder listener on each emission.
                    if (!response.getGenres().isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.binding.genreSpinner.setItem(response.getGenres());
                        fragment.binding.genreSpinner.setOnItemSelectedListener(new DetailHolder(fragment));
                        return;
                    } else {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            case 10:
                {
                    GenreFilterFragment fragment = (GenreFilterFragment) holder;
                    GenreResponse response = (GenreResponse) value;
                    // The filter button listener is set before the empty check, so it is installed
                    // on every emission, even when no genres arrive.
                    fragment.binding.filterButton.setOnClickListener(new c6_2(fragment, 8));
                    if (!response.getGenres().isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.binding.genreSpinner.setItem(response.getGenres());
                        // Same flow as branch 9, but the spinner selection goes to a
                        // FilterItemSelectedListener bound to this fragment.
                        fragment.binding.genreSpinner.setOnItemSelectedListener(new FilterItemSelectedListener(fragment));
                        return;
                    } else {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            case 11:
                {
                    GenreTabFragment fragment = (GenreTabFragment) holder;
                    GenreResponse response = (GenreResponse) value;
                    int requestCode = GenreTabFragment.REQUEST_CODE;
                    // Mirrors branch 9 for the tab screen, differing only in the
                    // TabItemSelectedListener attached to the spinner.
                    if (!response.getGenres().isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.binding.genreSpinner.setItem(response.getGenres());
                        fragment.binding.genreSpinner.setOnItemSelectedListener(new TabItemSelectedListener(fragment));
                        return;
                    } else {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            case 12:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) holder;
                    DownloadProgress progress = (DownloadProgress) value;
                    // The work is split in two passes: this block fills or resets the resume
                    // progress bar, and the block after it sets the visibility of the resume
                    // views. A null value takes the reset path here and the hide path below.
                    if (progress != null) {
                        int requestCode = MovieDetailsActivity.REQUEST_CODE;
                        // The fill path needs four checks: a downloaded amount, a signed-in user
                        // with an id, that id equal to the progress user id compared as int, and a
                        // device id equal to the one UiUtils reports for this activity.
                        // getDeviceId() on the progress must be non-null, since equals is called
                        // on it.
                        if (progress.getDownloaded() != null && activity.authManager.getUser().getId() != null && activity.authManager.getUser().getId().intValue() == progress.getUserId() && progress.getDeviceId().equals(UiUtils.getDeviceId(activity))) {
                            // resumeInfo ends up hidden on every path through this branch.
                            activity.binding.resumeInfo.setVisibility(View.GONE);
                            // Computed in double before truncation, so 30 of 120 gives 25.0 and
                            // the bar is set to 25. getTotal() must be non-null. A total of zero
                            // makes the division give Infinity, or NaN when nothing is downloaded,
                            // which the int cast turns into Integer.MAX_VALUE or 0.
                            double percent = progress.getDownloaded().intValue() * 100.0 / progress.getTotal().intValue();
                            activity.binding.resumeTitle.setText(activity.movieRepository.getTitle());
                            // The remaining-time text is whatever UiUtils.formatRemaining makes of
                            // the helper's result for this progress and its total, with the flag
                            // set to true.
                            activity.binding.remainingTime.setText(UiUtils.formatRemaining(e_2.f(progress, progress.getTotal().intValue()), true));
                            activity.binding.resumeProgress.setProgress((int) percent);
                        } else {
                            activity.binding.resumeProgress.setProgress(0);
                            activity.binding.resumeProgress.setVisibility(View.GONE);
                            activity.binding.resumeInfo.setVisibility(View.GONE);
                        }
                    } else {
                        activity.binding.resumeProgress.setProgress(0);
                        activity.binding.resumeProgress.setVisibility(View.GONE);
                        activity.binding.resumeInfo.setVisibility(View.GONE);
                    }
                    // This second test checks the downloaded amount and the user id but not the
                    // device. When all its checks pass, the resume progress, remaining time and
                    // layout are made visible; otherwise all three are hidden.
                    if (progress == null || progress.getDownloaded() == null || activity.authManager.getUser().getId() == null || activity.authManager.getUser().getId().intValue() != progress.getUserId()) {
                        activity.binding.resumeProgress.setVisibility(View.GONE);
                        activity.binding.remainingTime.setVisibility(View.GONE);
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                        return;
                    }
                    activity.binding.resumeProgress.setVisibility(View.VISIBLE);
                    activity.binding.remainingTime.setVisibility(View.VISIBLE);
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 13:
                {
                    ListFragmentA fragment = (ListFragmentA) holder;
                    List list = (List) value;
                    // The fragment's one FavoritesAdapter is set on the list again on every
                    // emission, and its items field then points to the emitted list object itself.
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    FavoritesAdapter adapter = fragment.adapter;
                    FragmentActivity activity = fragment.requireActivity();
                    adapter.items = list;
                    adapter.activity = activity;
                    // notifyDataSetChanged rebinds every row, since the new list is not compared
                    // with the old one.
                    adapter.notifyDataSetChanged();
                    ListBinding binding = fragment.binding;
                    binding.recyclerView.setEmptyView(binding.emptyView);
                    return;
                }
            case 14:
                {
                    Payment payment = (Payment) holder;
                    Resource resource = (Resource) value;
                    int requestCode = Payment.REQUEST_CODE;
                    // Only SUCCESS opens the success dialog; any other status shows errorView and
                    // the error payment dialog. Both paths hide the loader.
                    if (resource.status == Resource.ResultStatus.SUCCESS) {
                        payment.paymentBinding.errorView.setVisibility(View.GONE);
                        payment.paymentBinding.loader.setVisibility(View.GONE);
                        Dialog dialog = new Dialog(payment);
                        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested
                        // before setContentView, or Android throws an exception.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        // The dialog is not cancelable, so the back key cannot dismiss it, which
                        // leaves the start-watching button listener as the exit shown here.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                        r0_2.j(dialog, params);
                        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to
                        // its content in both directions.
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(payment, 6));
                        dialog.show();
                        // The params are applied only after show(), so the wrap-content size is
                        // set on the window once it is displayed.
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    payment.paymentBinding.errorView.setVisibility(View.VISIBLE);
                    payment.paymentBinding.loader.setVisibility(View.GONE);
                    DialogFactory.showErrorPaymentDialog(payment);
                    return;
                }
            case 15:
                {
                    PaymentDetails details = (PaymentDetails) holder;
                    Resource resource = (Resource) value;
                    int requestCode = PaymentDetails.REQUEST_CODE;
                    // Same success dialog as branch 14, but this screen has no error or loader
                    // views to toggle; a non-SUCCESS status only shows the error payment dialog.
                    if (resource.status == Resource.ResultStatus.SUCCESS) {
                        Dialog dialog = new Dialog(details);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                        r0_2.j(dialog, params);
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.facebook.login.widget.c_2(details, 13));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    DialogFactory.showErrorPaymentDialog(details);
                    return;
                }
            case 16:
                {
                    PlansFragment fragment = (PlansFragment) holder;
                    GenreResponse response = (GenreResponse) value;
                    // Only the adapter's data is replaced here. The adapter is not attached to any
                    // view in this branch, and notifyDataSetChanged asks it to rebind everything.
                    GenreAdapter adapter = fragment.adapter;
                    // The search screen's genres, read from getGenres() as in the genre branches.
                    List<CastMember> list = response.getGenres();
                    FragmentActivity activity = fragment.requireActivity();
                    adapter.items = list;
                    adapter.activity = activity;
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 17:
                {
                    // Branch 17 fills the whole series details screen from one emitted item and
                    // starts the related-series, cast, season-detail and favorite requests. It
                    // runs in full again for each new emission.
                    SerieDetailsActivity activity = (SerieDetailsActivity) holder;
                    MediaItem2 serie = (MediaItem2) value;
                    int requestCode = SerieDetailsActivity.REQUEST_CODE;
                    // The summary is built with serie.getId() in both of its first two positions,
                    // together with the poster path and name.
                    activity.episodeData = new MediaSummary(serie.getId(), serie.getId(), serie.getPosterPath(), serie.getName());
                    activity.seasonData = serie;
                    activity.serieId = serie.getSerieId();
                    String poster = serie.getPosterPath();
                    com.bumptech.glide.manager.f_2.k0(activity.getApplicationContext()).i().L(poster).j().s(R.color.fragment_content_detail_overlay_end).h(ImageTransform.DEFAULT).P(y7.f_2.d()).J(activity.binding.coverImage);
                    String name = serie.getName();
                    activity.binding.titleText.setText(name);
                    // A null or empty season list leaves the count text and spinner untouched.
                    // Otherwise three seasons give "Seasons: 3", the spinner is loaded, its first
                    // entry is selected, and only then is the SeasonSelectedListener attached.
                    if (!(serie.getSeasons() == null || serie.getSeasons().isEmpty())) {
                        activity.binding.seasonsCountText.setText("Seasons: " + serie.getSeasons().size());
                        activity.binding.seasonsSpinner.setItem(serie.getSeasons());
                        activity.binding.seasonsSpinner.setSelection(0);
                        activity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity, serie));
                    }
                    // A ParseException from the release date only prints its stack trace, so the
                    // rest of the setup still runs.
                    try {
                        activity.showReleaseDate(serie.getReleaseDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String overview = serie.getOverview();
                    activity.binding.overviewText.setText(overview);
                    List<CastMember> genres = serie.getGenres();
                    // Each pass overwrites genresText, so it ends up showing only the last genre;
                    // genres [Drama, Crime] leave "Crime". The while loop below does the same for
                    // genreName. An empty list leaves both unchanged, and a null list throws
                    // NullPointerException here.
                    for (CastMember genre : genres) {
                        activity.binding.genresText.setText(genre.getName());
                    }
                    Iterator<CastMember> iterator = genres.iterator();
                    while (iterator.hasNext()) {
                        activity.genreName = iterator.next().getName();
                    }
                    activity.binding.backButton.setOnClickListener(new c6_2(activity, 14));
                    float rating = serie.getVoteAverage();
                    activity.binding.ratingText.setText(String.valueOf(rating));
                    // The rating text shows the raw average while the bar gets half of it, so 8.4
                    // appears as "8.4" and fills 4.2 stars.
                    activity.binding.ratingBar.setRating(rating / 2.0f);
                    String views = serie.getViews();
                    // views must hold a decimal integer. "1500" is parsed to 1500 and formatted
                    // after the views label, while null or non-numeric text throws
                    // NumberFormatException and stops the rest of this branch.
                    activity.binding.viewsText.setText(activity.getString(R.string.views) + UiUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                    // The string id is parsed to int for the related-series call, so a non-numeric
                    // id throws NumberFormatException here as well.
                    int seriesId = Integer.parseInt(serie.getId());
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String apiKey = viewModel.settingsManager.getSettings().apiKey;
                    // The related-series request runs on IoScheduler.io and is subscribed with a
                    // ConsumerObserver. Its success consumer writes into viewModel.seasons and its
                    // error path goes to the view-model-bound handler. Adding it to disposables
                    // ties its lifetime to the view model's disposables.
                    h_2<SeasonData> seasonsSource = viewModel.repository.apiService.getRelatedSeries(seriesId, apiKey);
                    mi.k_2 scheduler = IoScheduler.io;
                    h_2 source = androidx.activity.k_2.e(seasonsSource.runOn(scheduler));
                    MutableLiveData<SeasonData> seasons = viewModel.seasons;
                    LiveDataConsumer consumer = new LiveDataConsumer(seasons, 6);
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2 errorHandler = new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(viewModel, 15);
                    ConsumerObserver seasonsObserver = new ConsumerObserver<>(consumer, errorHandler);
                    source.subscribe(seasonsObserver);
                    viewModel.disposables.add(seasonsObserver);
                    // The seasons result is handled by an observer registered with this activity
                    // as lifecycle owner. Every emission to this branch starts another request and
                    // registers another observer.
                    activity.viewModel.seasons.observe(activity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(activity, 17));
                    // With the "IMDB" metadata source, cast is not set from this item. The TMDB
                    // cast is requested only when a TMDB id is present. Any other source fills
                    // the cast list from getCasts().
                    if (activity.settingsManager.getSettings().getMetadataSource().equals("IMDB")) {
                        if (serie.getTmdbId() != null) {
                            // In this path the ServerAdapter is built with false and is neither
                            // given items nor attached to castRecyclerView here. The TMDB id is
                            // parsed to int, and the credits call uses the IMDB API key from the
                            // repository's settings and posts its result into imdbSeasons, which
                            // the observer registered below handles.
                            activity.isCasting = false;
                            activity.adHelper = new ServerAdapter(activity.settingsManager, activity, false);
                            SerieDetailViewModel imdbViewModel = activity.viewModel;
                            int imdbId = Integer.parseInt(serie.getTmdbId());
                            AppComponent repository = imdbViewModel.repository;
                            h_2 imdbSource = androidx.activity.k_2.e(repository.imdbService.getTvCredits(imdbId, repository.settingsManager.getSettings().getImdbApiKey()).runOn(scheduler));
                            MutableLiveData<SeriesSeasons> imdbSeasons = imdbViewModel.imdbSeasons;
                            LiveDataSetter imdbSetter = new LiveDataSetter(imdbSeasons, 6);
                            CallbackDispatcher dispatcher = new CallbackDispatcher(imdbViewModel, 22);
                            ConsumerObserver imdbObserver = new ConsumerObserver<>(imdbSetter, dispatcher);
                            imdbSource.subscribe(imdbObserver);
                            imdbViewModel.disposables.add(imdbObserver);
                            activity.viewModel.imdbSeasons.observe(activity, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(activity, 17));
                        }
                    } else {
                        // isCasting and the adapter flag are both true here, and the adapter gets
                        // the item's cast list before it is attached to castRecyclerView.
                        activity.isCasting = true;
                        activity.adHelper = new ServerAdapter(activity.settingsManager, activity, true);
                        activity.adHelper.setItems(serie.getCasts());
                        activity.binding.castRecyclerView.setAdapter(activity.adHelper);
                    }
                    float ratingValue = serie.getVoteAverage();
                    // voteAverageText receives the same average already shown in ratingText.
                    activity.binding.voteAverageText.setText(String.valueOf(ratingValue));
                    activity.binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(17, activity, serie));
                    activity.binding.downloadButton.setOnClickListener(new com.google.android.material.snackbar.a_2(13, activity, serie));
                    // Only the setting value 1 triggers the series-detail request. It runs on
                    // IoScheduler.background, and its results are delivered on the main thread to
                    // SerieSeasonObserver. Any other value hides seasonsInfoLayout.
                    if (activity.settingsManager.getSettings().getSeasonsInfoEnabled() == 1) {
                        AppComponent repository = activity.repository;
                        int parsedId = Integer.parseInt(serie.getId());
                        String key = activity.settingsManager.getSettings().apiKey;
                        repository.apiService.getSeriesDetail(String.valueOf(parsedId), key).runOn(IoScheduler.background).deliverOn(AndroidSchedulers.mainThread()).subscribe(new SerieSeasonObserver(activity));
                    } else {
                        activity.binding.seasonsInfoLayout.setVisibility(View.GONE);
                    }
                    // When the helper returns 1 for the subscription manager, all four ad views
                    // are hidden; any other result loads ads and shows the banner.
                    if (android.support.v4.media.a_2.c(activity.subscriptionManager) != 1) {
                        UiUtils.loadAds(activity.settingsManager, activity, activity.adManager);
                        UiUtils.showBanner(activity.settingsManager, activity, null, activity.binding, null, null);
                    } else {
                        activity.binding.adBannerLayout.setVisibility(View.GONE);
                        activity.binding.adContainer.setVisibility(View.GONE);
                        activity.binding.adFrame.setVisibility(View.GONE);
                        activity.binding.adView.setVisibility(View.GONE);
                    }
                    // A new scroll listener bound to this item is added to the view tree on every
                    // emission.
                    activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, serie));
                    SerieDetailsBinding binding = activity.binding;
                    UiUtils.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                    activity.binding.reportButton.setOnClickListener(new ClickListener(6, activity, serie));
                    activity.binding.favoriteButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(17, activity, serie));
                    // The remote favorite check needs online favorites set to 1 and a non-null
                    // access token; getToken() itself must be non-null. Its result lands in
                    // favoriteStatus, which the observer registered below handles. Otherwise
                    // favoritesDao is queried directly inside onChanged, and the answer picks the
                    // solid or the regular heart icon.
                    if (activity.settingsManager.getSettings().getOnlineFavorites() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = serie.getId();
                        h_2 favoriteSource = androidx.activity.k_2.e(loginViewModel.authRepository.api.checkSerieFavorite(id).runOn(scheduler));
                        MutableLiveData<StatusResponse> favoriteStatus = loginViewModel.favoriteStatus;
                        LiveDataSetter favoriteSetter = new LiveDataSetter(favoriteStatus, 2);
                        ErrorConsumer errorConsumer = new ErrorConsumer(loginViewModel, 1);
                        ConsumerObserver favoriteObserver = new ConsumerObserver<>(favoriteSetter, errorConsumer);
                        favoriteSource.subscribe(favoriteObserver);
                        loginViewModel.disposables.add(favoriteObserver);
                        activity.loginViewModel.favoriteStatus.observe(activity, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(activity, 19));
                    } else {
                        AppComponent repository = activity.repository;
                        int parsedId = Integer.parseInt(serie.getId());
                        if (repository.favoritesDao.isFavorite(parsedId)) {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                        } else {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                        }
                    }
                    AppComponent repository = activity.repository;
                    int parsedId = Integer.parseInt(serie.getId());
                    // History for this id is observed as LiveData with the same activity as
                    // lifecycle owner, so each emission here adds one more history observer.
                    repository.historyDao.getHistory(parsedId, "1").observe(activity, new DetailsObserver(2, activity, serie));
                    activity.binding.shareButton.setOnClickListener(new DetailsClickListener(12, activity, serie));
                    activity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(20, activity, serie));
                    return;
                }
            // Branches 18 to 22 hand the value to static handlers on the Stripe payment and
            // challenge classes, after casting it to the result or state type each one takes.
            case 18:
                PaymentLauncherConfirmationActivity.n((PaymentLauncherConfirmationActivity) holder, (PaymentResult) value);
                return;
            case 19:
                PaymentSheetActivity.M((PaymentSheetActivity) holder, (PaymentSheetViewState) value);
                return;
            case 20:
                // Unlike branch 19, the target here is a Function1 callback, which is passed to
                // PaymentSheetActivity.H with the view state.
                PaymentSheetActivity.H((Function1) holder, (PaymentSheetViewState) value);
                return;
            case 21:
                ChallengeActivity.q((ChallengeActivity) holder, (ChallengeResult) value);
                return;
            case 22:
                ChallengeFragment.m((ChallengeFragment) holder, (ChallengeRequestResult) value);
                return;
            default:
                // Reached for every branch other than 0 to 22. The target must be an
                // AddPaymentMethodFpxView and the value a BankStatuses, or the casts throw.
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) holder, (BankStatuses) value);
                return;
        }
    }
}
