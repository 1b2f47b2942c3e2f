/*
 * Dispatches clicks for player, payment, download, registration and adapter views by the integer
 * chosen at construction, casting the stored target to the type each case needs. Most cases
 * forward to another object's handler or button. The larger cases drive Stripe payment creation,
 * user registration and the player's source panel. The player case keeps two LiveData observers in
 * fields of this listener and removes the previous one before registering a new one, so repeated
 * clicks on one instance leave a single observer per state. Network requests run on the IO
 * scheduler and are tracked in the view model's disposables.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import app.episodes.PlayerOptionsAdapter;

import android.content.Intent;
import android.view.View;

import androidx.activity.k_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.episodes.EpisodeAdapter;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;
import com.galvevik.app.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.galvevik.app.ui.payment.Payment;
import com.galvevik.app.ui.payment.PaymentStripe;
import com.galvevik.app.ui.payment.StripeResultCallback;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.register.RegisterActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.galvevik.app.ui.viewmodels.PlayerViewModel;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import app.player.callbacks.PlaybackObserver;
import app.player.callbacks.ResumeObserver;

import java.util.Objects;

import mi.h_2;

import net.cachapa.expandablelayout.ExpandableLayout;

import consumers.DataConsumer;
import consumers.ErrorConsumer;
import consumers.ResultConsumer;
import consumers.ValueConsumer;

import errors.ThrowableConsumer;

import items.SeasonItem;

import app.player.controller.PlayerController;

import downloaddialog.AddDownloadDialog;

import ri.ConsumerObserver;

import model.MediaSummary;

import registration.RegisterObserver;

import scheduling.IoScheduler;

import li.AndroidSchedulers;

/**
 * Click listener shared by several screens; c selects the action run on the target d.
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    /**
     * This is the observer this instance last registered on the player's sourcesState. It stays
     * null until case 7 first loads sources.
     */
    private Observer sourcesObserver;
    /**
     * This is the observer this instance last registered on the player's seriesState. It stays
     * null until case 7 first loads series or anime episodes.
     */
    private Observer seriesObserver;

    public a_2(Object target, int id) {
        this.c = id;
        this.d = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.c;
        Object target = this.d;
        switch (id) {
            case 0:
                OtpPhoneFragment.q((OtpPhoneFragment) target, view);
                return;
            case 1:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) target, view);
                return;
            case 2:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                ExpandableLayout expandableLayout = addDownloadDialog.binding.expandableLayout;
                // A g value of 2 or 3 leads to a(false) and any other value to a(true). The header
                // is flipped separately, from its own expanded flag rather than from g.
                int state = expandableLayout.g;
                if (state == 2 || state == 3) {
                    expandableLayout.a(false);
                } else {
                    expandableLayout.a(true);
                }
                ExpansionHeader expansionHeader = addDownloadDialog.binding.expansionHeader;
                expansionHeader.b(!expansionHeader.expanded, true);
                return;
            case 3:
                ((PlayerOptionsAdapter.PlayerOptionsHolder) target).binding.actionButton.performClick();
                return;
            case 4:
                ((EpisodeAdapter.EpisodeViewHolder) target).binding.playButton.performClick();
                return;
            case 5:
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 6:
                PaymentStripe paymentStripe = (PaymentStripe) target;
                // The pay button is hidden and progress shown before the card is read, so it
                // cannot be tapped again while the request is pending.
                paymentStripe.stripeBinding.payButton.setVisibility(View.GONE);
                paymentStripe.stripeBinding.progressBar.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams paymentMethodCreateParams = paymentStripe.stripeBinding.cardInputWidget.getPaymentMethodCreateParams();
                paymentStripe.stripeBinding.cardInputWidget.setCardHint("12121");
                // With null params nothing is sent, and the button/progress swap is undone below
                // so the user can try again.
                if (paymentMethodCreateParams != null) {
                    paymentStripe.stripe.createPaymentMethod(paymentMethodCreateParams, new StripeResultCallback(paymentStripe));
                    return;
                }
                paymentStripe.stripeBinding.payButton.setVisibility(View.VISIBLE);
                paymentStripe.stripeBinding.progressBar.setVisibility(View.GONE);
                return;
            case 7:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                easyPlexMainPlayer.binding.sourcesLayout.setVisibility(View.VISIBLE);
                // Each click installs a fresh listener on sourcesButton, which closes the panel.
                easyPlexMainPlayer.binding.sourcesButton.setOnClickListener(view1 -> easyPlexMainPlayer.closeSelectionPanel());
                // Comparing with the constant first keeps a null media type from throwing. A type
                // matching no branch, or "streaming" with streaming disabled, only opens the panel
                // and hides the sheet.
                String mediaType = ((PlayerController) easyPlexMainPlayer.getController()).getMediaType();
                if ("0".equals(mediaType)) {
                    easyPlexMainPlayer.fetchLink();
                    // Detaching the previous observer before adding a new one stops repeated
                    // clicks from stacking observers on sourcesState. Observers added by other
                    // listener instances are not touched.
                    easyPlexMainPlayer.playerViewModel.sourcesState.removeObserver(sourcesObserver);
                    sourcesObserver = new PlaybackObserver(easyPlexMainPlayer, 1);
                    easyPlexMainPlayer.playerViewModel.sourcesState.observe(easyPlexMainPlayer, sourcesObserver);
                } else if ("1".equals(mediaType)) {
                    PlayerViewModel viewModel = easyPlexMainPlayer.playerViewModel;
                    String serieId = ((PlayerController) easyPlexMainPlayer.getController()).getSerieId();
                    String apiKey = easyPlexMainPlayer.settingsManager.getSettings().apiKey;
                    // The request runs on the IO scheduler. Its observer is added to
                    // the disposables, so clearing that ends the subscription.
                    h_2 request = k_2.e(viewModel.repository.apiService.getSeriesEpisodeByImdb(serieId, apiKey).subscribeOn(IoScheduler.IO));
                    // The value consumer pushes the series response into seriesState, which the
                    // ResumeObserver registered below receives. Errors go to the throwable
                    // consumer tied to the view model.
                    MutableLiveData<SeasonItem> seasonsState = viewModel.seriesState;
                    ValueConsumer valueConsumer = new ValueConsumer(seasonsState, 4);
                    ThrowableConsumer throwableConsumer = new ThrowableConsumer(viewModel, 20);
                    ConsumerObserver observer = new ConsumerObserver<>(valueConsumer, throwableConsumer);
                    request.subscribe(observer);
                    viewModel.disposables.add(observer);
                    easyPlexMainPlayer.playerViewModel.seriesState.removeObserver(seriesObserver);
                    seriesObserver = new ResumeObserver(easyPlexMainPlayer, 1);
                    easyPlexMainPlayer.playerViewModel.seriesState.observe(easyPlexMainPlayer, seriesObserver);
                } else if ("anime".equals(mediaType)) {
                    PlayerViewModel viewModel = easyPlexMainPlayer.playerViewModel;
                    String serieId = ((PlayerController) easyPlexMainPlayer.getController()).getSerieId();
                    String apiKey = easyPlexMainPlayer.settingsManager.getSettings().apiKey;
                    h_2 request = k_2.e(viewModel.repository.apiService.getAnimeEpisodeByImdb(serieId, apiKey).subscribeOn(IoScheduler.IO));
                    // This follows the same flow as the series branch, but uses the anime endpoint
                    // and the ResultConsumer and ErrorConsumer pair.
                    MutableLiveData<SeasonItem> seasonsState = viewModel.seriesState;
                    ResultConsumer resultConsumer = new ResultConsumer(seasonsState, 5);
                    ErrorConsumer errorConsumer = new ErrorConsumer(viewModel, 1);
                    ConsumerObserver observer = new ConsumerObserver<>(resultConsumer, errorConsumer);
                    request.subscribe(observer);
                    viewModel.disposables.add(observer);
                    easyPlexMainPlayer.playerViewModel.seriesState.removeObserver(seriesObserver);
                    seriesObserver = new ResumeObserver(easyPlexMainPlayer, 1);
                    easyPlexMainPlayer.playerViewModel.seriesState.observe(easyPlexMainPlayer, seriesObserver);
                } else if ("streaming".equals(mediaType) && easyPlexMainPlayer.settingsManager.getSettings().getStreamingEnabled() == 1) {
                    PlayerViewModel viewModel = easyPlexMainPlayer.playerViewModel;
                    String mediaId = ((PlayerController) easyPlexMainPlayer.getController()).getMediaId();
                    String apiKey = easyPlexMainPlayer.settingsManager.getSettings().apiKey;
                    h_2 request = k_2.e(viewModel.repository.apiService.getStreamDetail(mediaId, apiKey).subscribeOn(IoScheduler.IO));
                    // Here the result lands in sourcesState rather than seriesState, so
                    // sourcesObserver is the one replaced.
                    MutableLiveData<media.MediaItem2> sourcesState = viewModel.sourcesState;
                    DataConsumer dataConsumer = new DataConsumer(sourcesState, 7);
                    ErrorConsumer errorConsumer = new ErrorConsumer(viewModel, 1);
                    ConsumerObserver observer = new ConsumerObserver<>(dataConsumer, errorConsumer);
                    request.subscribe(observer);
                    viewModel.disposables.add(observer);
                    easyPlexMainPlayer.playerViewModel.sourcesState.removeObserver(sourcesObserver);
                    sourcesObserver = new com.paypal.android.platform.authsdk.stepup.analytics.a_2(easyPlexMainPlayer, 17);
                    easyPlexMainPlayer.playerViewModel.sourcesState.observe(easyPlexMainPlayer, sourcesObserver);
                }
                // The sheet is hidden for every media type, including ones that match no branch.
                easyPlexMainPlayer.bottomSheetDialog.hide();
                return;
            case 8:
                RegisterActivity registerActivity = (RegisterActivity) target;
                // requireNonNull throws NullPointerException if a layout has no EditText, which
                // stops the click before any error is cleared.
                String name = Objects.requireNonNull(registerActivity.binding.nameLayout.getEditText()).getText().toString();
                String email = Objects.requireNonNull(registerActivity.binding.emailLayout.getEditText()).getText().toString();
                String password = Objects.requireNonNull(registerActivity.binding.passwordLayout.getEditText()).getText().toString();
                // Errors from an earlier attempt are cleared before validation runs.
                registerActivity.binding.nameLayout.setError(null);
                registerActivity.binding.emailLayout.setError(null);
                registerActivity.binding.passwordLayout.setError(null);
                // When validation fails nothing else happens and the register button stays
                // visible.
                if (registerActivity.awesomeValidation.validate()) {
                    registerActivity.binding.registerButton.setVisibility(View.GONE);
                    registerActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    // The request subscribes on IO and is observed on the main thread, so
                    // RegisterObserver runs on the thread that may update the views swapped above.
                    registerActivity.authRepository.register(name, email, password).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterObserver(registerActivity));
                    return;
                }
                return;
            default:
                // Any id above 8 lands here, so the target must be a PaymentSheetActivity.
                PaymentSheetActivity.E((PaymentSheetActivity) target, view);
                return;
        }
    }
}
