/*
 * Routes each LiveData value to one of many screen-update routines, chosen by an integer selector
 * fixed when the observer is built. An instance pairs a target object with a selector. onChanged
 * casts both the target and the incoming value to the types that selector expects, then either
 * forwards them to a static method on the target's class or updates the target's views in place.
 * Selectors 0 to 20 each have their own case and every other value falls to the default branch, so
 * a non-null target or value of another type fails with a ClassCastException at that case's cast.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import app.episodes.ClickListener;
import app.episodes.ResultHandler;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import browse.FilterItemSelectedListener;
import browse.DetailHolder;
import listing.ListingAdapter;
import browse.ListingFragment;
import browse.GenreFilterFragment;

import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.SecondSpinnerListener;
import com.galvevik.app.ui.player.activities.SecondSpinnerSubscriber;
import com.galvevik.app.ui.player.activities.SecondSpinnerSubscriberWrapper;
import com.galvevik.app.ui.profile.EditProfileActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;
import com.stripe.android.view.PaymentMethodsActivity;

import servers.ServerAdapter;


import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import app.player.callbacks.PlayerActivity;

import mi.h_2;

import consumers.ConsumerAdapter;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import imaging.ImageTransform;

import repository.AppComponent;

import databinding.ActivityDetailBinding;



import media.MediaItem2;

import app.image.transition.TransitionFactory;

// Dispatches each LiveData change to the handler selected by a.
public final class a_2 implements Observer {
    /**
     * The selector, read once per change. It is final, so an instance keeps one behaviour for its
     * whole life and a different routine needs a new observer.
     */
    public final int a;
    /**
     * The receiver of the update, typed as Object so one class can serve unrelated fragments,
     * activities and views. Each case casts it to the type that case expects.
     */
    public final Object b;

    /**
     * The target comes first and the selector second, the reverse of the field order. A call such
     * as new a_2(fragment, 0) sends fragment changes to case 0.
     */
    public a_2(Object target, int selector) {
        a = selector;
        b = target;
    }

    /**
     * Runs on every LiveData emission. It never returns a value and always leaves through one of
     * the case returns, so no two routines run for one change.
     */
    @Override
    public final void onChanged(Object value) {
        // The fields are copied to locals once, and each case reads only these locals.
        int selectorValue = a;
        Object targetValue = b;
        switch (selectorValue) {
            case 0:
                // Each short case like this casts the target and value to the given types and
                // hands both to the static method unchanged. All of the work happens in that
                // method.
                WebViewFragment.m((WebViewFragment) targetValue, (Boolean) value);
                return;
            case 1:
                OtpErrorFragment.n((OtpErrorFragment) targetValue, (OtpErrorViewModel.OtpErrorViewState) value);
                return;
            case 2:
                PayPalAddCardHeader.a((PayPalAddCardHeader) targetValue, (AddCardLoadingState) value);
                return;
            case 3:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) targetValue, (ContingencyEventsModel) value);
                return;
            case 4:
                PayPalConversionRateInfoView.b((PayPalConversionRateInfoView) targetValue, (String) value);
                return;
            case 5:
                PYPLHomeActivity.n((PYPLHomeActivity) targetValue, (CancelViewModel.State) value);
                return;
            case 6:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) targetValue, (Boolean) value);
                return;
            case 7:
                PayPalPoliciesAndRightsLinkView.p((PayPalPoliciesAndRightsLinkView) targetValue, (ContingencyEventsModel) value);
                return;
            case 8:
                PayPalTopBannerView.c((PayPalTopBannerView) targetValue, (Boolean) value);
                return;
            case 9:
                ShippingView.b((ShippingView) targetValue, (ContingencyEventsModel) value);
                return;
            case 10:
                {
                    DetailHolder detailHolder = (DetailHolder) targetValue;
                    PagedList resource = (PagedList) value;
                    // A null PagedList is skipped, so the adapter keeps showing its previous list
                    // instead of being cleared.
                    if (resource != null) {
                        detailHolder.parent.adapter.submitList(resource);
                    }
                    return;
                }
            case 11:
                {
                    GenreFilterFragment viewBindingHolder = (GenreFilterFragment) targetValue;
                    genres.GenreResponse genreResponse = (genres.GenreResponse) value;
                    // The filter button gets a fresh listener on every emission, even when the
                    // genre list turns out empty, so the button stays wired either way.
                    viewBindingHolder.binding.filterButton.setOnClickListener(new com.google.android.material.search.a_2(viewBindingHolder, 9));
                    // An empty genre list shows the empty view and leaves the spinner's items and
                    // its selection listener as they were.
                    if (!genreResponse.getGenres().isEmpty()) {
                        viewBindingHolder.binding.emptyView.setVisibility(View.GONE);
                        viewBindingHolder.binding.genreSpinner.setItem(genreResponse.getGenres());
                        viewBindingHolder.binding.genreSpinner.setOnItemSelectedListener(new FilterItemSelectedListener(viewBindingHolder));
                    } else {
                        viewBindingHolder.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 12:
                {
                    ListingFragment listingFragment = (ListingFragment) targetValue;
                    genres.GenreResponse genreResponse = (genres.GenreResponse) value;
                    // Only a non-empty item list fills the grid; an empty one just reveals the
                    // empty view and leaves the recycler untouched.
                    if (!genreResponse.getItems().isEmpty()) {
                        listingFragment.binding.emptyView.setVisibility(View.GONE);
                        ListingAdapter itemAdapter = listingFragment.listingAdapter;
                        List<media.MediaItem2> list = genreResponse.getItems();
                        FragmentActivity hostActivity = listingFragment.requireActivity();
                        AppComponent appComponent = listingFragment.appComponent;
                        // The adapter fields are assigned before notifyDataSetChanged so the
                        // refresh binds with the new list and settings.
                        itemAdapter.items = list;
                        itemAdapter.session = listingFragment.session;
                        itemAdapter.notifyDataSetChanged();
                        // Every emission sets up a four-column grid. The spacing decoration is
                        // given dpToPx of 0 as its size argument.
                        listingFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listingFragment.requireActivity(), 4));
                        listingFragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(listingFragment.requireActivity(), 0)));
                        // Fixed size tells RecyclerView that content changes do not alter its own
                        // bounds, so it can skip a full relayout on updates.
                        listingFragment.binding.recyclerView.setHasFixedSize(true);
                        // The adapter is attached only after its items and session are set, so the
                        // first bind already sees the new data.
                        listingFragment.binding.recyclerView.setAdapter(listingFragment.listingAdapter);
                    } else {
                        listingFragment.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 13:
                {
                    FilterItemSelectedListener cardSaveFlowC = (FilterItemSelectedListener) targetValue;
                    PagedList resource = (PagedList) value;
                    // Unlike case 10 there is no null check here, and the value is submitted as
                    // delivered.
                    cardSaveFlowC.parent.adapter.submitList(resource);
                    return;
                }
            case 14:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) targetValue;
                    MediaItem2 mediaItem = (MediaItem2) value;
                    // The summary reuses the item's id, tmdb id, poster path and title, and passes
                    // an empty string as its last argument.
                    activity.summary = new model.MediaSummary(mediaItem.getId(), mediaItem.getTmdbId(), mediaItem.getPosterPath(), mediaItem.getTitle(), "");
                    Iterator<credits.CastMember> iterator = mediaItem.getGenres().iterator();
                    // Each pass overwrites genre, so it ends holding the last entry's name. An
                    // empty collection leaves the earlier value in place.
                    while (iterator.hasNext()) {
                        activity.genre = iterator.next().getName();
                    }
                    String imageUrl = mediaItem.getBackdropPath();
                    // The backdrop path is loaded into imageBackdrop, with the overlay colour
                    // resource, the default transform and a created transition passed along the
                    // chain.
                    com.bumptech.glide.manager.f_2.k0(activity.getApplicationContext()).i().L(imageUrl).j()
                            .s(R.color.fragment_content_detail_overlay_end).h(ImageTransform.DEFAULT).P(TransitionFactory.create()).J(activity.binding.imageBackdrop);
                    String title = mediaItem.getTitle();
                    activity.binding.textMovieTitle.setText(title);
                    // A ParseException is printed and swallowed, so a malformed release date does
                    // not stop the rest of the screen setup.
                    try {
                        activity.setReleaseDate(mediaItem.getReleaseDate());
                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    String overview = mediaItem.getOverview();
                    activity.binding.textOverview.setText(overview);
                    // As with genre above, textGenre ends showing only the last entry's name.
                    for (credits.CastMember member : mediaItem.getGenres()) {
                        activity.binding.textGenre.setText(member.getName());
                    }
                    // finishAffinity is called when the activity is not verified, but this method
                    // does not return there and goes on binding every remaining view.
                    if (!activity.isVerified) {
                        activity.finishAffinity();
                    }
                    activity.binding.backButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(activity,
                            5));
                    // The lambda reads activity.serverAdapter when each cast list arrives, not
                    // now, so it fills whichever adapter the branch below assigns.
                    activity.detailViewModel.cast.observe(activity, credits -> activity.serverAdapter.setItems(credits.getCasts()));
                    // The null check comes before equals so a missing cast source skips to the
                    // else branch instead of throwing.
                    if (activity.settingsManager.getSettings().getCastSource() != null && activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                        // With no tmdb id, nothing is requested and no server adapter is created
                        // in this branch.
                        if (mediaItem.getTmdbId() != null) {
                            activity.serverAdapter = new ServerAdapter(activity.settingsManager, activity, false);
                            MovieDetailViewModel viewModel = activity.detailViewModel;
                            // parseInt throws NumberFormatException on a non-numeric tmdb id,
                            // which ends this whole update at this point.
                            int numericId = Integer.parseInt(mediaItem.getTmdbId());
                            AppComponent apiComponent = viewModel.appComponent;
                            // The credits request is built with the settings API key and set to
                            // run on the IO scheduler before it is wrapped.
                            h_2 observable = k_2.e(apiComponent.mediaApi.getMovieCredits(numericId, apiComponent.settingsManager.getSettings().getApiKey()).runOn(scheduling.IoScheduler.DEFAULT));
                            MutableLiveData<series.SeriesSeasons> castData = viewModel.seriesSeasons;
                            // Results go into seriesSeasons through the consumer adapter, and
                            // errors go to the detail error consumer.
                            ConsumerAdapter consumer = new ConsumerAdapter(castData, 4);
                            consumers.DetailErrorConsumer errorConsumer = new consumers.DetailErrorConsumer(viewModel, 1);
                            ri.ConsumerObserver subscription = new ri.ConsumerObserver<>(consumer, errorConsumer);
                            observable.subscribe(subscription);
                            // The subscription is registered in the view model's disposables, so
                            // the view model can dispose of it later.
                            viewModel.disposables.add(subscription);
                            activity.detailViewModel.seriesSeasons.observe(activity, new DispatchingObserver(activity, 13));
                        }
                    } else {
                        (activity.serverAdapter = new ServerAdapter(activity.settingsManager, activity, true)).setItems(mediaItem.getCasts());
                        activity.binding.recyclerViewServers.setAdapter(activity.serverAdapter);
                    }
                    float rating = mediaItem.getVoteAverage();
                    // The bar shows half the vote average. For example, 8.4 gives 4.2 stars, while
                    // textRating below shows the raw 8.4.
                    activity.binding.ratingBar.setRating(rating / 2.0F);
                    String viewCount = mediaItem.getViews();
                    // The view count comes as a string and is parsed. For example, "1500" becomes
                    // formatCount(1500) appended straight after the views label with no separator.
                    activity.binding.textViews.setText(activity.getString(R.string.views)
                            + UiUtils.formatCount(Integer.valueOf(Integer.parseInt(viewCount))));
                    activity.loadRelated(mediaItem.getId());
                    activity.binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(8,
                            activity, mediaItem));
                    float ratingValue = mediaItem.getVoteAverage();
                    activity.binding.textRating.setText(String.valueOf(ratingValue));
                    // The binding gives these buttons each other's names: its trailerButton
                    // shares, its shareButton reports, its reportButton plays the trailer, its
                    // subtitleButton is the heart and its favoriteButton rates. Each listener
                    // here is set on the button whose action it runs.
                    activity.binding.shareButton.setOnClickListener(new callbacks.DetailsClickListener(5, activity, mediaItem));
                    if (activity.settingsManager.getSettings().getMovieStatusEnabled() == 1) {
                        AppComponent appComponent = activity.appComponent;
                        int numericId = Integer.parseInt(mediaItem.getId());
                        String accountId = activity.settingsManager.getSettings().apiKey;
                        activity.binding.statusLayout.setVisibility(View.GONE);
                    } else {
                        activity.binding.statusLayout.setVisibility(View.GONE);
                    }
                    // The ad type is mapped through a_2.c. A result of 1 hides all three ad
                    // containers, and any other result initializes interstitial and banner ads.
                    if (android.support.v4.media.a_2.c(activity.adType) != 1) {
                        UiUtils.initAds(activity.settingsManager, activity, activity.interstitialAd);
                        UiUtils.showBannerAds(activity.settingsManager, activity, activity.binding, null, null, null);
                    } else {
                        activity.binding.adContainer.setVisibility(View.GONE);
                        activity.binding.bannerContainer.setVisibility(View.GONE);
                        activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    }
                    // Only a premium value of exactly 1 shows the badge; 0 or any other value
                    // hides it.
                    if (mediaItem.getPremium() == 1) {
                        activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.premiumBadge.setVisibility(View.GONE);
                    }
                    MediaItem2 currentItem;
                    // The toolbar title stays empty until the scroll passes 256 pixels. For
                    // example, a scrollY of 100 gives "" and 300 gives the title. This runs on
                    // every scroll change.
                    currentItem = mediaItem; activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> activity.binding.toolbar.setTitle(activity.binding.scrollView.getScrollY() < 256 ? "" : mediaItem.getTitle()));
                    ActivityDetailBinding binding = activity.binding;
                    UiUtils.setupToolbar(activity, binding.toolbar, binding.appBar);
                    // A download setting of 0 only swaps the icon; the download listener below is
                    // attached regardless.
                    if (activity.settingsManager.getSettings().getDownloadEnabled() == 0) {
                        activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                    }
                    activity.binding.downloadButton.setOnClickListener(new com.ironsource.sdk.k.i_2(8, activity, currentItem));
                    activity.binding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(9,
                            activity, currentItem));
                    activity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(8,
                            activity, currentItem));
                    activity.binding.favoriteButton.setOnClickListener(new e_2(11, activity, currentItem));
                    activity.binding.commentsButton.setOnClickListener(new com.google.android.material.snackbar.a_2(9, activity, currentItem));
                    // Favourites are checked online only when that setting is 1 and an access
                    // token exists. Otherwise the local favourites DAO decides the heart icon.
                    if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = currentItem.getId();
                        // Same pattern as the credits request: run on IO, with the result sent to
                        // favoriteStatus, errors sent to the login error consumer, and the
                        // subscription kept in the view model's disposables.
                        h_2 loginObservable = k_2.e(loginViewModel.authRepository.api.checkMovieFavorite(id).runOn(scheduling.IoScheduler.DEFAULT));
                        MutableLiveData<app.models.playback.StatusResponse> loginStateData = loginViewModel.favoriteStatus;
                        ConsumerAdapter loginConsumer = new ConsumerAdapter(loginStateData, 2);
                        consumers.LoginErrorConsumer loginErrorConsumer = new consumers.LoginErrorConsumer(loginViewModel, 1);
                        ri.ConsumerObserver loginSubscription = new ri.ConsumerObserver<>(loginConsumer, loginErrorConsumer);
                        loginObservable.subscribe(loginSubscription);
                        loginViewModel.disposables.add(loginSubscription);
                        // favoriteStatus is observed here, so the heart icon follows the online
                        // answer once the request completes.
                        activity.loginViewModel.favoriteStatus.observe(activity,
                                new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(activity, 14));
                    } else {
                        AppComponent appComponent = activity.appComponent;
                        int numericId = Integer.parseInt(currentItem.getId());
                        // The lookup uses the item id parsed as an int, and its result picks the
                        // solid or the regular heart drawable.
                        if (appComponent.favoritesDao.isFavorite(numericId)) {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                        } else {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                        }
                    }
                    AppComponent appComponent = activity.appComponent;
                    int numericId = Integer.parseInt(currentItem.getId());
                    // The resume button appears only when the history store already holds this
                    // item's id.
                    if (appComponent.historyStore.contains(numericId)) {
                        activity.binding.resumeButton.setVisibility(View.VISIBLE);
                        activity.binding.resumeButton.setOnClickListener(new com.google.android.material.search.a_2(activity, 12));
                    } else {
                        activity.binding.resumeButton.setVisibility(View.GONE);
                    }
                    activity.binding.reviewButton.setOnClickListener(new ClickListener(4, activity, currentItem));
                    if (activity.binding != null) {
                        // The options menu is rebuilt 200 ms later on the main looper, after this
                        // setup has run, so menu items can use the state set above.
                        new Handler(Looper.getMainLooper()).postDelayed(activity::invalidateOptionsMenu, 200L);
                    }
                    return;
                }
            case 15:
                {
                    SecondSpinnerSubscriberWrapper wrapper = (SecondSpinnerSubscriberWrapper) targetValue;
                    PagedList resource = (PagedList) value;
                    SecondSpinnerSubscriber subscriber = wrapper.subscriber;
                    // A null list skips the layout manager, the decoration and the submit, but the
                    // adapter is still attached below.
                    if (resource != null) {
                        PlayerActivity playerActivity = subscriber.listener.owner.player;
                        // Orientation 0 is horizontal, and false keeps the items in normal order.
                        playerActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(playerActivity, 0, false));
                        SecondSpinnerListener listener = subscriber.listener;
                        PlayerActivity playerActivity2 = listener.owner.player;
                        playerActivity2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(playerActivity2, 0)));
                        listener.owner.player.listAdapter.submitList(resource);
                    }
                    EasyPlexMainPlayer player = subscriber.listener.owner.player;
                    // The adapter is set on every emission, including a null one, so the recycler
                    // always ends bound to listAdapter.
                    player.binding.recyclerView.setAdapter(player.listAdapter);
                    return;
                }
            case 16:
                {
                    EditProfileActivity activity = (EditProfileActivity) targetValue;
                    api.Resource result = (api.Resource) value;
                    // Any status other than SUCCESS shows the error toast, not only an explicit
                    // failure.
                    if (result.status == api.Resource.ResultStatus.SUCCESS) {
                        Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 17:
                ((ResultHandler) targetValue).submitList((PagedList) value);
                return;
            case 18:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) targetValue;
                    app.models.playback.StatusResponse state = (app.models.playback.StatusResponse) value;
                    // Only a status of exactly 1 counts as favourite. isFavorite is kept in step
                    // with the icon so later handlers see the same state.
                    if (state.getStatus() == 1) {
                        activity.isFavorite = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                    } else {
                        activity.isFavorite = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                    }
                    return;
                }
            case 19:
                PaymentOptionsActivity.D((PaymentOptionsActivity) targetValue, (PaymentOptionResult) value);
                return;
            case 20:
                ComposeFormDataCollectionFragment.m((ComposeFormDataCollectionFragment) targetValue, (Boolean) value);
                return;
            default:
                // Every selector outside 0 to 20 lands here. The value is passed uncast, and only
                // the target is cast.
                PaymentMethodsActivity.p((PaymentMethodsActivity) targetValue, value);
                return;
        }
    }
}
