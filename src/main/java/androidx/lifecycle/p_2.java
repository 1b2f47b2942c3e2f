/*
 * One Observer class serves many screens: the kind chosen in the constructor selects which handler
 * receives each changed value. The target object and the incoming value are cast to the types that
 * kind expects, so a mismatch throws ClassCastException when the first value arrives. Most kinds
 * forward to a static handler on the target's class; kinds 12 to 20 do the work inline, updating
 * views, bindings and repositories on the target.
 */
package androidx.lifecycle;

import app.handlers.RelatedItemsAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import account.AuthResponse;

import player.PlayerFragment;

import channels.ValueChannel;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.payment.PaymentStripe;
import com.galvevik.app.ui.profile.EditProfileActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import df.PremiumManager;

import databinding.PlayerSourcesBinding;

import app.downloads.DownloadProgress;

import java.util.List;

import logging.LogHelper;

import seasons.SeasonData;

import api.Resource;

import status.StatusDialog;
import status.StatusPanel;
import status.StatusSheet;

import app.support.DialogFactory;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import work.WorkStatus;

public final /* synthetic */ class p_2 implements Observer {
    /**
     * Kinds 0 to 21 have their own cases; any other value, negative ones included, goes to the
     * PaymentSheetActivity default.
     */
    public final /* synthetic */ int a;
    /**
     * Cast again on every call to the type the kind expects.
     */
    public final /* synthetic */ Object b;

    public p_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ((ValueChannel) target).send(value);
                return;
            case 1:
                // Kinds 1 to 11 pass the target and the cast value to a static handler on the
                // target's class.
                StepUpChallengeFragment.p((StepUpChallengeFragment) target, (Result) value);
                return;
            case 2:
                PayPalAddressBookInfoView.g((PayPalAddressBookInfoView) target, (List) value);
                return;
            case 3:
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) target, (AddressAutoCompletePlaceIdResponse) value);
                return;
            case 4:
                PayPalBillingAgreementsTextView.e((PayPalBillingAgreementsTextView) target, (Boolean) value);
                return;
            case 5:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) target, (Boolean) value);
                return;
            case 6:
                PayPalHomeBodyContainer.d((PayPalHomeBodyContainer) target, (Boolean) value);
                return;
            case 7:
                ShippingView.a((ShippingView) target, (Boolean) value);
                return;
            case 8:
                AvailablePpBalanceView.c((AvailablePpBalanceView) target, (Boolean) value);
                return;
            case 9:
                HomeFragment.p((HomeFragment) target, (ThreeDSTopBanner) value);
                return;
            case 10:
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) target, (ShippingMethods) value);
                return;
            case 11:
                // Here the value is passed without a cast.
                SingleLiveEvent.b((SingleLiveEvent) target, value);
                return;
            case 12:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                SeasonData animeData = (SeasonData) value;
                int defaultPosition = AnimeDetailsActivity.DEFAULT_POSITION;
                animeDetailsActivity.getClass();
                // Every new value builds a fresh adapter that replaces the one on the
                // related-items list.
                RelatedItemsAdapter relatedItemsAdapter = new RelatedItemsAdapter();
                relatedItemsAdapter.items = animeData.getRelatedItems();
                relatedItemsAdapter.notifyDataSetChanged();
                animeDetailsActivity.viewBinding.relatedRecyclerView.setAdapter(relatedItemsAdapter);
                animeDetailsActivity.viewBinding.relatedRecyclerView.setHasFixedSize(true);
                animeDetailsActivity.viewBinding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal and the layout is not reversed.
                animeDetailsActivity.viewBinding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                // One span with a spacing of 0 dp converted to pixels.
                animeDetailsActivity.viewBinding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(animeDetailsActivity, 0)));
                // The empty view is shown only when the new related-items list gives a count of
                // zero.
                if (relatedItemsAdapter.getItemCount() == 0) {
                    animeDetailsActivity.viewBinding.emptyRelatedView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    animeDetailsActivity.viewBinding.emptyRelatedView.setVisibility(View.GONE);
                    return;
                }
            case 13:
                StatusPanel statusPanel = (StatusPanel) target;
                WorkStatus panelStatus = (WorkStatus) value;
                // Kinds 13 to 15 behave alike: the status goes to the host's tracker.
                statusPanel.host.tracker.update(panelStatus);
                return;
            case 14:
                StatusDialog statusDialog = (StatusDialog) target;
                WorkStatus dialogStatus = (WorkStatus) value;
                statusDialog.host.tracker.update(dialogStatus);
                return;
            case 15:
                StatusSheet statusSheet = (StatusSheet) target;
                WorkStatus sheetStatus = (WorkStatus) value;
                statusSheet.host.tracker.update(sheetStatus);
                return;
            case 16:
                LoginActivity loginActivity = (LoginActivity) target;
                Resource loginResource = (Resource) value;
                int loginRequestCode = LoginActivity.REQUEST_CODE;
                loginActivity.n();
                // The form is hidden and the loader shown whatever the status; the failure path
                // below restores them.
                loginActivity.binding.formContainer.setVisibility(View.GONE);
                loginActivity.binding.loader.setVisibility(View.VISIBLE);
                // Only SUCCESS saves the response, logs its description and calls o(); every other
                // status shows the form again with the login error dialog.
                if (loginResource.status == Resource.ResultStatus.SUCCESS) {
                    PremiumManager premiumManager = loginActivity.authRepository;
                    AuthResponse loginResponse = (AuthResponse) loginResource.data;
                    premiumManager.save(loginResponse);
                    LogHelper.INSTANCE.debug(loginResponse.getDescription(), new Object[0]);
                    loginActivity.o();
                    return;
                }
                loginActivity.binding.formContainer.setVisibility(View.VISIBLE);
                loginActivity.binding.loader.setVisibility(View.GONE);
                DialogFactory.showErrorLoginDialog(loginActivity);
                return;
            case 17:
                PaymentStripe paymentStripe = (PaymentStripe) target;
                Resource paymentResource = (Resource) value;
                int paymentRequestCode = PaymentStripe.REQUEST_CODE;
                paymentStripe.getClass();
                if (paymentResource.status == Resource.ResultStatus.SUCCESS) {
                    paymentStripe.stripeBinding.paymentForm.setVisibility(View.GONE);
                    paymentStripe.stripeBinding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(paymentStripe);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, layoutParams);
                    // -2 is WRAP_CONTENT for both sides; the changed parameters take effect
                    // through setAttributes after show.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    // The start-watching button handler is created with kind 9 and the payment
                    // screen.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(paymentStripe, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                paymentStripe.stripeBinding.paymentForm.setVisibility(View.VISIBLE);
                paymentStripe.stripeBinding.loader.setVisibility(View.GONE);
                // On any non-SUCCESS status the form returns and the payment error dialog is
                // shown.
                DialogFactory.showErrorPaymentDialog(paymentStripe);
                return;
            case 18:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                Resource profileResource = (Resource) value;
                int profileRequestCode = EditProfileActivity.REQUEST_CODE;
                editProfileActivity.getClass();
                // On success a toast is shown, settings is opened and this activity finishes;
                // otherwise the form is shown again with a failure toast.
                if (profileResource.status == Resource.ResultStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                editProfileActivity.userRepository.formContainer.setVisibility(View.VISIBLE);
                editProfileActivity.userRepository.loader.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            case 19:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                SeasonData serieData = (SeasonData) value;
                // The loaded season's episodes fill the series' episode list.
                serieDetailsActivity.playerHelper.episodes = serieData.getEpisodes(); serieDetailsActivity.playerHelper.reloadEpisodes();
                return;
            case 20:
                PlayerFragment.RewardDialogCallbacks castAdHolder = (PlayerFragment.RewardDialogCallbacks) target;
                DownloadProgress downloadProgress = (DownloadProgress) value;
                PlayerSourcesBinding binding = castAdHolder.binding;
                // A null progress or a null downloaded count skips straight to hiding the progress
                // text.
                if (downloadProgress != null && downloadProgress.getDownloaded() != null) {
                    PlayerFragment castController = castAdHolder.castController;
                    // Progress is shown only when the stored user id is present and equals the
                    // progress's user id, and the device ids match.
                    if (UiUtils.getUserId(castController.context) != null && UiUtils.getUserId(castController.context).intValue() == downloadProgress.getUserId() && downloadProgress.getDeviceId().equals(UiUtils.getDeviceId(castController.context))) {
                        // For example, 25 downloaded of 200 gives 12.5, shown as 12 after the
                        // cast. With a total of 0, a nonzero count gives Infinity, which casts to
                        // Integer.MAX_VALUE, and 0 of 0 gives NaN, which casts to 0.
                        double percent = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
                        binding.progressLayout.setVisibility(View.VISIBLE);
                        binding.progressText.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress((int) percent);
                        String sizeLabel = UiUtils.formatSize(android.support.v4.media.e_2.f(downloadProgress, downloadProgress.getTotal()), true);
                        binding.progressText.setText(sizeLabel);
                        return;
                    }
                }
                // Only the text is hidden; the progress layout keeps whatever visibility it had.
                binding.progressText.setVisibility(View.GONE);
                return;
            case 21:
                // Kind 21 and the default forward to static handlers on the payment session and
                // the payment sheet activity.
                PaymentSession.a((PaymentSession) target, (PaymentSessionData) value);
                return;
            default:
                PaymentSheetActivity.D((PaymentSheetActivity) target, (PaymentSheetResult) value);
                return;
        }
    }
}
