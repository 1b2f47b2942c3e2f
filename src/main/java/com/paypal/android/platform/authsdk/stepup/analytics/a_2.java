/*
 * Lets many unrelated screens and views share one androidx Observer class. Each instance pairs a
 * target object with an integer kind, and onChanged switches on kind to cast both the target and
 * the emitted value to the types that branch expects. Most branches hand off to a static method on
 * the target's class. The others act inline: they update views, show dialogs, rebuild an adapter,
 * pass results to a callback or change activity state. An instance keeps no state beyond the pair
 * fixed at construction, so any change of behaviour comes from the kind chosen when the observer
 * is created.
 */
package com.paypal.android.platform.authsdk.stepup.analytics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.DialogFactory;
import app.support.UiUtils;

import player.PlayerFragment;

import cardsave.CardSaveFlow;
import cardsave.CardSaveFlowB;
import cardsave.CardSaveFlowC;
import cardsave.CardSaveFlowD;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.galvevik.app.R;
import com.galvevik.app.ui.payment.Payment;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.profile.EditProfileActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.trailer.TrailerPreviewActivity;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import df.AppSession;

import app.models.playback.StatusResponse;
import app.downloads.DownloadProgress;

import address.AddressSearchResult;

import java.util.List;

import app.player.adapters.SeasonAdapter;

import items.SeasonItem;

import databinding.PlayerSourcesBinding;

import api.Resource;

import media.MediaItem2;

/* Observer that forwards each change to the handler selected by kind. */
public final class a_2 implements Observer {
    /**
     * Selects the onChanged branch. Values 0 to 24 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected branch, cast to that branch's type on every emission. If it does
     * not match the type its kind expects, onChanged throws ClassCastException at the cast rather
     * than at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Callers must pass a target whose type matches
     * the case for that kind, because nothing here checks the pair.
     */
    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case returns right after handling the value, so exactly one branch runs per
        // emission and no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 11 pass the target as the first argument and the cast value as the
                // second to a static method of the target's own class. All work for these kinds
                // happens in those methods.
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) this.target, (StepUpEvent) obj);
                return;
            case 1:
                PYPLAddCardFragment.n((PYPLAddCardFragment) this.target, (AddCardAlertViewState) obj);
                return;
            case 2:
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) this.target, (ShippingAddress) obj);
                return;
            case 3:
                PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) this.target, (AddressSearchResult) obj);
                return;
            case 4:
                PayPalBillingAgreementsToggle.e((PayPalBillingAgreementsToggle) this.target, (BaToggleState) obj);
                return;
            case 5:
                PayPalContinueButton.e((PayPalContinueButton) this.target, (ContingencyEventsModel) obj);
                return;
            case 6:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                return;
            case 7:
                PayPalExpandedCartDetails.i((PayPalExpandedCartDetails) this.target, (ContingencyEventsModel) obj);
                return;
            case 8:
                AvailablePpBalanceView.b((AvailablePpBalanceView) this.target, (Boolean) obj);
                return;
            case 9:
                HomeFragment.q((HomeFragment) this.target, (AddCardAlertViewState) obj);
                return;
            case 10:
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) this.target, (List) obj);
                return;
            case 11:
                PayPalPoliciesView.a((PayPalPoliciesView) this.target, (UserState) obj);
                return;
            case 12:
                // Kinds 12 to 15 have the same shape for four flow types: the emitted Resource
                // goes unchanged to the host's resultCallback. No status is checked here, so
                // loading, success and failure values all reach the callback, which must tell them
                // apart.
                CardSaveFlowD flowD = (CardSaveFlowD) this.target;
                Resource resourceD = (Resource) obj;
                flowD.host.resultCallback.onResult(resourceD);
                return;
            case 13:
                CardSaveFlow flowH = (CardSaveFlow) this.target;
                Resource resourceH = (Resource) obj;
                flowH.host.resultCallback.onResult(resourceH);
                return;
            case 14:
                CardSaveFlowB flowB = (CardSaveFlowB) this.target;
                Resource resourceB = (Resource) obj;
                flowB.host.resultCallback.onResult(resourceB);
                return;
            case 15:
                CardSaveFlowC flowC = (CardSaveFlowC) this.target;
                Resource resourceC = (Resource) obj;
                flowC.host.resultCallback.onResult(resourceC);
                return;
            case 16:
                Payment payment = (Payment) this.target;
                api.Resource creditResource = (api.Resource) obj;
                int i = Payment.REQUEST_CODE;
                // Only SUCCESS takes the dialog path. Any other status falls through to the error
                // handling below.
                if (creditResource.status == api.Resource.ResultStatus.SUCCESS) {
                    // Both the form and the progress bar are hidden before the success dialog
                    // appears, so nothing stays behind it.
                    payment.paymentBinding.paymentForm.setVisibility(View.GONE);
                    payment.paymentBinding.progressBar.setVisibility(View.GONE);
                    Dialog dialogCredit2 = new Dialog(payment);
                    dialogCredit2.requestWindowFeature(1);
                    dialogCredit2.setContentView(R.layout.dialog_success_payment);
                    dialogCredit2.setCancelable(false);
                    // The layout parameters are obtained and prepared first, then gravity, width
                    // and height are set on them. They take effect only when setAttributes is
                    // called after show.
                    WindowManager.LayoutParams attrCredit2 = e_2.f(0, dialogCredit2.getWindow());
                    r0_2.j(dialogCredit2, attrCredit2);
                    attrCredit2.gravity = 80;
                    attrCredit2.width = -1;
                    attrCredit2.height = -1;
                    // Each button gets a listener built from another observer-style class with the
                    // payment screen as its target and a fixed kind, so the click behaviour lives
                    // in that class's matching case.
                    dialogCredit2.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(payment, 4));
                    dialogCredit2.show();
                    dialogCredit2.getWindow().setAttributes(attrCredit2);
                    dialogCredit2.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(payment, 5));
                    dialogCredit2.show();
                    dialogCredit2.getWindow().setAttributes(attrCredit2);
                    return;
                }
                // On failure the form becomes visible again and the progress bar is hidden before
                // the error dialog is shown, so the screen returns to its pre-submit state.
                payment.paymentBinding.paymentForm.setVisibility(View.VISIBLE);
                payment.paymentBinding.progressBar.setVisibility(View.GONE);
                DialogFactory.showErrorPaymentDialog(payment);
                return;
            case 17:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                MediaItem2 mediaListItem = (MediaItem2) obj;
                int i2 = EasyPlexMainPlayer.REQUEST_CODE;
                // Each emission builds a new layout manager and a new SeasonAdapter, so seasons
                // from earlier values do not remain in the list.
                player.playerBinding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.playerBinding.seasonsRecyclerView.setHasFixedSize(true);
                SeasonAdapter seasonAdapter = new SeasonAdapter();
                player.seasonsAdapter = seasonAdapter;
                List<SeasonItem> data = mediaListItem.getSeasons();
                // The adapter's playerActivity is the player's self reference, not the player
                // local, while context uses the player itself.
                EasyPlexMainPlayer easyPlexMainPlayer = player.self;
                AppSession appSession = player.session;
                seasonAdapter.items = data;
                seasonAdapter.session = appSession;
                seasonAdapter.context = player;
                seasonAdapter.notifyDataSetChanged();
                seasonAdapter.playerActivity = easyPlexMainPlayer;
                // The adapter is attached last, so rows are bound only after items, session,
                // context and playerActivity are all set. Each emission replaces the adapter held
                // in seasonsAdapter.
                player.playerBinding.seasonsRecyclerView.setAdapter(player.seasonsAdapter);
                return;
            case 18:
                EditProfileActivity activity = (EditProfileActivity) this.target;
                api.Resource res = (api.Resource) obj;
                int i3 = EditProfileActivity.REQUEST_CODE;
                // Success shows a toast, opens SettingsActivity and finishes this activity, so the
                // edit screen is not left on the back stack.
                if (res.status == api.Resource.ResultStatus.SUCCESS) {
                    Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    activity.finish();
                    return;
                }
                // Any non-SUCCESS result shows the update button again and hides the loader, so
                // the user can submit again, and the screen stays open.
                activity.userRepository.updateButton.setVisibility(View.VISIBLE);
                activity.userRepository.loader.setVisibility(View.GONE);
                Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            case 19:
                SerieDetailsActivity details = (SerieDetailsActivity) this.target;
                StatusResponse downloadsResource = (StatusResponse) obj;
                int i4 = SerieDetailsActivity.REQUEST_CODE;
                // Status 1 shows the solid heart and sets isFavorite. Any other status clears
                // isFavorite and shows the outline heart.
                if (downloadsResource.getStatus() == 1) {
                    details.isFavorite = true;
                    details.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                    return;
                }
                details.isFavorite = false;
                details.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                return;
            case 20:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                MediaItem2 videoItem = (MediaItem2) obj;
                // The trailer source setting is compared by exact, case-sensitive string. With
                // "All", q gets both the YouTube id and the direct link. With "Youtube" and a
                // non-empty YouTube value, p plays it with the flag true. In every other case, a
                // non-empty trailer link plays with the flag false, and the no-trailer dialog
                // appears only when the link is null or empty.
                if (trailerPreviewActivity.navigator.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.q(videoItem.getTrailerYoutube(), videoItem.getTitle(), videoItem.getId(), videoItem.getTrailerLink());
                } else if (!trailerPreviewActivity.navigator.getSettings().getTrailerSource().equals("Youtube") || videoItem.getTrailerYoutube() == null || videoItem.getTrailerYoutube().isEmpty()) {
                    if (videoItem.getTrailerLink() == null || videoItem.getTrailerLink().isEmpty()) {
                        DialogFactory.showNoTrailerDialog(trailerPreviewActivity);
                    } else {
                        trailerPreviewActivity.p(videoItem.getTrailerLink(), videoItem.getTitle(), videoItem.getId(), false);
                    }
                } else {
                    trailerPreviewActivity.p(videoItem.getTrailerYoutube(), videoItem.getTitle(), videoItem.getId(), true);
                }
                // The preview, title, trailer list, overview, header, toolbar and media binding
                // are set after whichever playback branch ran, including when the no-trailer
                // dialog was shown.
                trailerPreviewActivity.n(videoItem.getPreviewUrl());
                trailerPreviewActivity.binding.titleText.setText(videoItem.getTitle());
                trailerPreviewActivity.showTrailers(videoItem.getTrailers());
                trailerPreviewActivity.binding.overviewText.setText(videoItem.getOverview());
                UiUtils.setupHeaderImage(trailerPreviewActivity, trailerPreviewActivity.binding.imageView, null);
                UiUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.headerView);
                trailerPreviewActivity.bindMedia(videoItem);
                return;
            case 21:
                PlayerFragment.RewardDialogCallbacks castAdHolder = (PlayerFragment.RewardDialogCallbacks) this.target;
                DownloadProgress progress = (DownloadProgress) obj;
                PlayerSourcesBinding mDialogBinding2 = castAdHolder.binding;
                // Progress is shown only when progress and its count are non-null. Otherwise only
                // the progress text is hidden, and progressLayout keeps its earlier visibility.
                if (progress == null || progress.getProgress() == null) {
                    mDialogBinding2.progressText.setVisibility(View.GONE);
                    return;
                }
                // The percentage is worked out in double arithmetic so integer division does not
                // round it to zero. For example, progress 30 with total 120 gives 3000.0 divided
                // by 120.0, which is 25.0, and the bar is set to 25.
                double progressDouble2 = (((double) progress.getProgress().intValue()) * 100.0d) / ((double) progress.getTotal().intValue());
                // Both the layout and the text are made visible on every valid update, which
                // undoes an earlier null emission that hid only the text.
                mDialogBinding2.progressLayout.setVisibility(View.VISIBLE);
                mDialogBinding2.progressText.setVisibility(View.VISIBLE);
                mDialogBinding2.progressBar.setProgress((int) progressDouble2);
                // The label text comes from the progress object and its total, passed through
                // formatLabel with true before being shown.
                mDialogBinding2.progressText.setText(UiUtils.formatLabel(android.support.v4.media.e_2.f(progress, progress.getTotal()), true));
                return;
            case 22:
                // Kinds 22 to 24 pass Stripe view-model values to static methods on the Stripe
                // session or activity, in the same way as the earlier delegating cases.
                PaymentSession.c((PaymentSession) this.target, (PaymentSessionViewModel.NetworkState) obj);
                return;
            case 23:
                PaymentOptionsActivity.B((PaymentOptionsActivity) this.target, (PaymentSelection) obj);
                return;
            case 24:
                PaymentSheetActivity.J((PaymentSheetActivity) this.target, (BaseSheetViewModel.Event) obj);
                return;
            default:
                // The default case treats the target as an ActivityResultLauncher rather than a
                // screen, and hands it the add-payment-method arguments together with it.
                PaymentMethodsActivity.n((androidx.activity.result.ActivityResultLauncher) this.target, (AddPaymentMethodActivityStarter.Args) obj);
                return;
        }
    }
}
