/*
 * Routes each LiveData update to one of sixteen handlers chosen by kind, so one Observer class can
 * serve many screens. Each observer is built with a target and an int kind. onChanged casts both
 * the target and the new value to the types that branch expects. It then either forwards them to a
 * static method on the target's class, or updates the target's views itself. Kinds 0 to 7, 13, 14
 * and the default branch only forward. Kinds 8 to 12 feed paged lists into adapters, react to a
 * server fetch state, or show an upcoming title.
 */
package app.observers;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import browse.DetailHolder;

import com.bumptech.glide.c_2;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.core.exception.HttpException;
import com.galvevik.app.ui.player.activities.SpinnerSubscriberWrapper;
import com.galvevik.app.ui.upcoming.UpcomingTitlesActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentFlowActivity;

import sd.SettingsRepository;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import downloaddialog.AddDownloadDialog;
import server.ServerViewModel;

import app.image.transition.TransitionFactory;

import imaging.ImageTransform;

import app.ui.callbacks2.EpisodesFragment;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

import upcoming.UpcomingResponse;

public final class LiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged; any value outside 0 to 14 falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in every branch to the type its kind expects, so a mismatched pair throws
     * ClassCastException on the first update.
     */
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per emitted value. Casting null succeeds, so a null value reaches the forwarding
     * branches unchanged; branches 10, 11 and 12 check for null themselves.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind){
            case 0:
                // Kinds 0 to 7 pass the target and value to a static method of the target's own
                // class, and the work happens there.
                PYPLCountryPickerFragment.m(
                        (PYPLCountryPickerFragment) target, (CountryPickerEvent) value);
                break;

            case 1:

                PayPalBillingAgreementsInfoHeader.d(
                        (PayPalBillingAgreementsInfoHeader) target, (Boolean) value);
                break;
            case 2:
                PayPalConversionRateInfoView.a(
                        (PayPalConversionRateInfoView) target, (String) value);
                break;
            case 3:
                PayPalCompoundHeaderView.c(
                        (PayPalCompoundHeaderView) target,
                        (ContingencyEventsModel) value);
                break;
            case 4:
                PayPalExitLoadingSpinner.a(
                        (PayPalExitLoadingSpinner) target,
                        (ContingencyEventsModel) value);
                break;
            case 5:
                PayPalPoliciesAndRightsLinkView.q(
                        (PayPalPoliciesAndRightsLinkView)
                                target,
                        (Boolean) value);
                break;
            case 6:
                ShippingView.c((ShippingView) target, (Boolean) value);
                break;
            case 7:
                PYPLTransactionDetailsView.a(
                        (PYPLTransactionDetailsView) target,
                        (TransactionDetails) value);
                break;
            case 8:
                EpisodesFragment listener = (EpisodesFragment) target;
                PagedList resource = (PagedList) value;
                // The paged list goes straight to the adapter, so a null value is passed on
                // unchanged.
                listener.episodesAdapter.submitList(resource);
                break;
            case 9:
                // Drives the download dialog's views from the server state; each status touches
                // only the views it concerns.
                AddDownloadDialog fragment = (AddDownloadDialog) target;
                ServerViewModel.ServerState state = (ServerViewModel.ServerState) value;

                // Update the view based on the fetching state.
                switch (state.status) {
                    case UNKNOWN:
                        // Auto-connect needs a non-empty URL; TextUtils.isEmpty treats null as
                        // empty too.
                        String server = fragment.viewModel.params.url;
                        if (!TextUtils.isEmpty(server)) {
                            SettingsRepository appPreferences = fragment.viewModel.preferences;
                            String key =
                                    appPreferences.context.getString(R.string.pref_key_auto_connect);
                            // Defaults to true, so when the preference was never written the
                            // dialog connects by itself.
                            boolean autoConnect = appPreferences.sharedPreferences.getBoolean(key, true);
                            if (autoConnect) {
                                fragment.connect();
                            }
                        }
                        break;
                    case FETCHING:
                        // Clears any earlier error and disables the fetch button so a second fetch
                        // cannot start while this one runs.
                        fragment.binding.urlLayout.setErrorEnabled(false);
                        fragment.binding.urlLayout.setError(null);

                        fragment.binding.fetchButton.setEnabled(false);
                        fragment.binding.detailsLayout.setVisibility(View.GONE);
                        View vw = fragment.binding.progressView;

                        // The progress view is shown through post, so it becomes visible on a
                        // later pass of the view's message queue, after the other changes in this
                        // branch.
                        vw.post(() -> vw.setVisibility(View.VISIBLE));
                        break;
                    case FETCHED:
                        fragment.onFetchFinished();
                        break;
                    case ERROR:
                        // Called before the error is handled, so the error views set below take
                        // effect after whatever onFetchFinished changes.
                        fragment.onFetchFinished();
                        Throwable error = state.error;
                        // An ERROR state without a throwable only clears the error display and
                        // leaves the fetch button as onFetchFinished left it.
                        if (error == null) {
                            fragment.binding.urlLayout.setErrorEnabled(false);
                            fragment.binding.urlLayout.setError(null);
                        } else {
                            String errMessage = null;
                            // MalformedURLException and ConnectException are subclasses of
                            // IOException, so they are tested before the generic IOException
                            // branch to get their own messages.
                            if (error instanceof MalformedURLException) {
                                errMessage =
                                        fragment.getString(
                                                R.string.fetch_error_invalid_url,
                                                error.getMessage());
                            } else if (error instanceof ConnectException) {
                                errMessage =
                                        fragment.getString(
                                                R.string.fetch_error_default_fmt,
                                                fragment.getString(
                                                        R.string
                                                                .fetch_error_network_disconnected));
                            } else if (error instanceof HttpException) {
                                HttpException httpException = (HttpException) error;
                                int httpCode = httpException.statusCode;
                                // A positive status code picks the HTTP message, e.g. 404 yields
                                // fetch_error_http_response formatted with 404; zero or a negative
                                // code falls back to the exception's message.
                                if (httpCode > 0) {
                                    errMessage =
                                            fragment.getString(
                                                    R.string.fetch_error_http_response, httpCode);
                                } else {
                                    errMessage =
                                            fragment.getString(
                                                    R.string.fetch_error_default_fmt,
                                                    httpException.getMessage());
                                }
                            } else if (error instanceof IOException) {
                                errMessage =
                                        fragment.getString(
                                                R.string.fetch_error_io, error.getMessage());
                            } else {
                                // Any other throwable gets the default format with its message,
                                // which may be null.
                                errMessage =
                                        fragment.getString(
                                                R.string.fetch_error_default_fmt,
                                                error.getMessage());
                            }
                            // Re-enables fetching so the URL can be corrected, then shows the
                            // message on the URL field and moves focus there.
                            fragment.binding.fetchButton.setEnabled(true);
                            fragment.binding.urlLayout.setErrorEnabled(true);
                            fragment.binding.urlLayout.setError(errMessage);
                            fragment.binding.urlLayout.requestFocus();
                        }
                        break;
                }
                break;
            case 10:
                // Shows a paged list in the holder's fragment as a four-column grid; a null list
                // leaves the recycler view untouched.
                DetailHolder fragmentHolder = (DetailHolder) target;
                PagedList response = (PagedList) value;
                if (response != null) {
                    fragmentHolder.fragment.binding.recyclerView.setLayoutManager(
                            new GridLayoutManager(fragmentHolder.fragment.getActivity(), 4));
                    // The decoration takes 3 and a spacing of 0 dp converted to pixels; the
                    // adapter receives the list before it is attached.
                    fragmentHolder.fragment.binding.recyclerView.addItemDecoration(
                            new GridSpacingDecoration(
                                    3, UiUtils.dpToPx(fragmentHolder.fragment.requireActivity(), 0)));
                    // Keeps up to 12 off-screen item views ready for reuse before they go back to
                    // the shared pool.
                    fragmentHolder.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    fragmentHolder.fragment.adapter.submit(response);
                    fragmentHolder.fragment.binding.recyclerView.setAdapter(fragmentHolder.fragment.adapter);
                }
                break;

            case 11:
                // Reaches the player through a chain of fields and lays the list out as a single
                // horizontal row.
                SpinnerSubscriberWrapper stu =
                        (SpinnerSubscriberWrapper) target ;
                PagedList res = (PagedList) value;
                if (res != null) {
                    stu.subscriber.listener.owner.player.binding.recyclerView.setLayoutManager(
                            new LinearLayoutManager(
                                    stu.subscriber.listener.owner.player, LinearLayoutManager.HORIZONTAL, false));
                    stu.subscriber.listener.owner.player.binding.recyclerView.addItemDecoration(
                            new GridSpacingDecoration(1, UiUtils.dpToPx(stu.subscriber.listener.owner.player, 0)));
                    stu.subscriber.listener.owner.player.errorController.submit(res);
                }
                // Runs even for a null list, so the adapter is attached whatever value arrived.
                stu.subscriber.listener.owner.player.binding.recyclerView.setAdapter(stu.subscriber.listener.owner.player.errorController);
                break;
            case 12:
                // Fills the upcoming-title screen from the response, then opens the title and
                // closes this activity.
                UpcomingTitlesActivity status = (UpcomingTitlesActivity) target;
                UpcomingResponse upcomingTitle = (UpcomingResponse) value;
                if (upcomingTitle != null) {
                    String title_img = upcomingTitle.getImageUrl();
                    String title = upcomingTitle.getTitle();
                    String description = upcomingTitle.getDescription();
                    String released_text = upcomingTitle.getReleaseText();
                    // The c_2 chain after this line takes title_img, TransitionFactory.create()
                    // and ImageTransform.DEFAULT, and ends by passing imageView to J.
                    status.binding.titleText.setText(title);

                    ( c_2.g(
                            status.getApplicationContext())
                            .i()
                            .L(title_img)
                            .e()
                            .P(TransitionFactory.create())
                            .h(ImageTransform.DEFAULT))
                            .J(
                                    status.binding.imageView);
                    status.binding.descriptionText.setText(description);

                    status.binding.releaseText.setText(released_text);

                    // The video link is passed twice, second and last, along with the title, the
                    // video type and the activity's settings.
                    UiUtils.openTitle(
                            status,
                            upcomingTitle.getVideoLink(),
                            upcomingTitle.getTitle(),
                            upcomingTitle.getVideoType(),
                            status.settings,
                            upcomingTitle.getVideoLink());

                    // Finishes right after opening the title; a null response skips all of this
                    // and leaves the activity open.
                    status.finish();
                }
                break;
            case 13:
                // Kinds 13, 14 and the default branch again forward to static methods of the
                // target's class.
                PaymentSheetAddPaymentMethodFragment.o(
                        (PaymentSheetAddPaymentMethodFragment) target, (Boolean) value);
                break;
            case 14:
                BaseSheetActivity.n((BaseSheetActivity) target, (Boolean) value);
                break;
            default:
                // Catches every kind not listed above, including negative values.
                PaymentFlowActivity.o((PaymentFlowActivity) target, (PaymentResult) value);
                break;
        }
    }
}
