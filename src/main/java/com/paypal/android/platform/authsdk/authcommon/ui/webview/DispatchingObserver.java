/*
 * Routes LiveData emissions to one of many screen-specific handlers, chosen by an integer fixed at
 * construction, so a single Observer class can serve unrelated activities, fragments and custom
 * views. onChanged casts the stored receiver and the emitted value to the types that branch
 * expects, then either forwards both to a static method on the receiver's class or updates the
 * receiver's bindings and view model inline. The selector and receiver must be paired correctly
 * when built, because a mismatch only shows up as a ClassCastException on the first emission.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import consumers.ErrorConsumer;
import consumers.ValueConsumer;

import cardsave.CardExpiryFragment;
import cardsave.CardSaveFlowC;
import cardsave.CardSaveFlowD;

import card.ViewModelSwitchFunction;
import cast.FilmographyAdapter;
import cast.FilmographyObserver;

import com.applovin.exoplayer2.a.m_2;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.galvevik.app.R;
import com.galvevik.app.ui.casts.CastDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import databinding.CollectionBinding;

import repository.AppComponent;

import java.util.List;

import collection.CollectionAdapter;
import collection.CollectionFragment;

import mi.h_2;

import model.CastDetail;
import observers.SelectorObserver;
import series.SeriesSeasons;


import ri.d_2;

import servers.ServerAdapter;

import api.Resource;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

public final class DispatchingObserver implements Observer {
   /**
    * Picks the switch branch in onChanged; values 0 to 16 have their own case, and any other
    * value, negatives included, falls to the default branch.
    */
   public final int selector;
   /**
    * Cast to a different concrete type in each branch, so it must match the class that the chosen
    * selector expects.
    */
   public final Object receiver;

   /**
    * Receiver comes first and selector second, the reverse of the field order.
    */
   public DispatchingObserver(final Object receiver, final int selector) {
      this.selector = selector;
      this.receiver = receiver;
   }

   @Override
   public final void onChanged(final Object value) {
      switch(this.selector) {
      case 0:
         // Cases 0 through 8 pass the receiver and the value, each cast to that branch's types, to
         // a static method on the receiver's own class.
         WebViewFragment.o((WebViewFragment)this.receiver, (Boolean)value);
         break;
      case 1:
         PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView)this.receiver, (String)value);
         break;
      case 2:
         PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView)this.receiver, (AddressReviewState)value);
         break;
      case 3:
         PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView)this.receiver, (BaTermsState)value);
         break;
      case 4:
         PayPalBillingAgreementsToggle.d((PayPalBillingAgreementsToggle)this.receiver, (ContingencyEventsModel)value);
         break;
      case 5:
         PayPalConversionRateInfoView.c((PayPalConversionRateInfoView)this.receiver, (String)value);
         break;
      case 6:
         PYPLHomeActivity.o((PYPLHomeActivity)this.receiver, (Boolean)value);
         break;
      case 7:
         PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView)this.receiver, (Boolean)value);
         break;
      case 8:
         PayPalTopBannerView.e((PayPalTopBannerView)this.receiver, (Boolean)value);
         break;
      case 9: {
         CastDetailsActivity activity = (CastDetailsActivity)this.receiver;
         CastDetail castDetail = (CastDetail)value;
         // Fills the header texts and profile image from the emitted detail before any list or
         // network work starts.
         String name = castDetail.getName();
         activity.binding.textName.setText(name);
         String profilePath = castDetail.getProfilePath();
         UiUtils.loadImage(activity, activity.binding.imageProfile, profilePath);
         String biography = castDetail.getBiography();
         String birthPlace = castDetail.getBirthPlace();
         int gender = castDetail.getGender();
         activity.binding.textBiography.setText(biography);
         // gender 1 marks an actress
         if (gender == 1) {
            activity.binding.textGender.setText("Actress");
         } else {
            activity.binding.textGender.setText("Actor");
         }
         activity.binding.textBirthPlace.setText(birthPlace);
         int castId = castDetail.getId();
         FilmographyAdapter filmographyAdapter = new FilmographyAdapter(activity);
         activity.binding.recyclerFilmography.setHasFixedSize(true);
         activity.binding.recyclerFilmography.setNestedScrollingEnabled(false);
         // A horizontal, non-reversed layout makes the filmography scroll sideways inside the
         // page, and nested scrolling is turned off just above so it does not compete with the
         // outer scroll.
         activity.binding.recyclerFilmography.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
         activity.binding.recyclerFilmography.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(activity, 0)));
         activity.binding.recyclerFilmography.setAdapter(filmographyAdapter);
         // The cast id is stored as a string before the switchMap below is observed, so once the
         // activity's lifecycle is active the new observer receives the current id and triggers
         // its first load.
         activity.viewModel.castId.setValue(String.valueOf(castId));
         MovieDetailViewModel viewModel = activity.viewModel;
         // The switchMap re-runs the view model function each time castId changes, and
         // FilmographyObserver receives the results together with the adapter created above.
         Transformations.switchMap(viewModel.castId, new ViewModelSwitchFunction(viewModel, 1)).observe(activity, new FilmographyObserver(0, activity, filmographyAdapter));
         int creditsCastId = castDetail.getId();
         MovieDetailViewModel creditsViewModel = activity.viewModel;
         AppComponent appComponent = creditsViewModel.appComponent;
         // The external-ids request is built from the cast id and the API key taken from the
         // current settings, then passed through the wrappers applied on this line.
         h_2 request = k_2.e(appComponent.mediaApi.getPersonExternalIds(creditsCastId, appComponent.settingsManager.getSettings().getApiKey()).g(cj.a_2.b));
         MutableLiveData<SeriesSeasons> seriesSeasons = creditsViewModel.seriesSeasons;
         ValueConsumer onSuccess = new ValueConsumer(seriesSeasons, 3);
         ErrorConsumer onError = new ErrorConsumer(creditsViewModel, 1);
         // Successful results go to the view model's seriesSeasons LiveData through the value
         // consumer, and failures go to the view model through the error consumer.
         d_2 observer = new d_2<>(onSuccess, onError);
         request.c(observer);
         // Registering the observer with the view model's composite lets that composite hold the
         // in-flight request alongside the view model's other work.
         creditsViewModel.compositeDisposable.a(observer);
         // Emissions on seriesSeasons come back into the activity through SelectorObserver with
         // selector 11.
         activity.viewModel.seriesSeasons.observe(activity, new SelectorObserver(activity, 11));
         int views = castDetail.getViews();
         // The label from the views string resource and the formatted count are joined with no
         // separator by the "%s%s" pattern.
         activity.binding.textViews.setText(String.format("%s%s", activity.getString(R.string.views),
               UiUtils.formatCount(Integer.valueOf(views))));
         break;
      }
      case 10:
         ((CardSaveFlowD)this.receiver).viewModel.resourceState.update((Resource)value);
         break;
      case 11: {
         CardExpiryFragment fragment = (CardExpiryFragment)this.receiver;
         Resource resource = (Resource)value;
         // Unlike cases 10 and 12, a null Resource is ignored, which leaves the current state
         // unchanged.
         if (resource != null) {
            fragment.viewModel.resourceState.update(resource);
         }
         break;
      }
      case 12:
         ((CardSaveFlowC)this.receiver).viewModel.resourceState.update((Resource)value);
         break;
      case 13: {
         MovieDetailsActivity activity = (MovieDetailsActivity)this.receiver;
         SeriesSeasons seasons = (SeriesSeasons)value;
         (activity.serverAdapter = new ServerAdapter(activity.settingsManager, activity, false)).setItems(seasons.getItems());
         activity.binding.recyclerViewServers.setAdapter(activity.serverAdapter);
         break;
      }
      case 14: {
         CollectionFragment fragment = (CollectionFragment)this.receiver;
         List items = (List)value;
         CollectionAdapter adapter = fragment.collectionAdapter;
         FragmentActivity context = fragment.requireActivity();
         // The shared adapter gets the new list and the host activity before it is told to redraw.
         adapter.items = items;
         adapter.context = context;
         adapter.notifyDataSetChanged();
         // Attaching the adapter again and then setting emptyView as the empty view lets the list
         // show that view whenever the emitted list has no items.
         fragment.binding.listView.setAdapter(fragment.collectionAdapter);
         CollectionBinding binding = fragment.binding;
         binding.listView.setEmptyView(binding.emptyView);
         break;
      }
      case 15: {
         // The emitted value is never read here, so any emission, null included, ends the session
         // on this screen.
         SettingsActivity activity = (SettingsActivity)this.receiver;
         // API 25 shows the notice through the compat toast
         if (Build.VERSION.SDK_INT == 25) {
            ln.c_2 toast = ln.c_2.a(activity, "You Subscription has ended !");
            toast.b(new m_2(23));
            toast.show();
         } else {
            Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
         }
         // The splash screen starts before this activity finishes, so the user lands there instead
         // of on an earlier screen in the back stack.
         activity.startActivity(new Intent(activity, SplashActivity.class));
         activity.finish();
         break;
      }
      case 16:
         // Selector 16 forwards the emitted string to a static method on the receiver's class.
         PaymentOptionsActivity.G((PaymentOptionsActivity)this.receiver, (String)value);
         break;
      default:
         // Any selector not matched above is handled as this branch, with the receiver and value
         // cast accordingly.
         PaymentMethodsActivity.o((PaymentMethodsActivity)this.receiver, (String)value);
      }

   }
}
