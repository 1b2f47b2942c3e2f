/*
 * Routes clicks for login, payment, the download list and adapter views by the integer chosen at
 * construction, casting the stored target to the type each case expects. Several cases only
 * forward the click through performClick on a button in a view holder's binding. Others start
 * activities, and one toggles an expandable row. Any id above 10 falls to the
 * PaymentMethodsAdapter branch.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import app.episodes.PlayerOptionsAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.episodes.EpisodeAdapter;
import app.ui.callbacks2.EpisodesAdapter;

import com.paypal.pyplcheckout.ui.common.AutocompleteOption;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.utils.view.AutocompleteOptionsAdapter;
import com.galvevik.app.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.payment.PaymentDetails;
import com.galvevik.app.ui.payment.PaymentStripe;
import com.galvevik.app.ui.register.RegisterActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import net.cachapa.expandablelayout.ExpandableLayout;

import downloads.ExpandableItemHolder;

import loginobservers.PasswordResetObserver;

/**
 * Click listener shared by several screens; c selects the action run on the target d.
 */
public final class b_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public b_2(Object target, int id) {
        this.c = id;
        this.d = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.c;
        Object target = this.d;
        switch (id) {
            case 0:
                OtpPhoneFragment.p((OtpPhoneFragment) target, view);
                return;
            case 1:
                PayPalAddCardBody.a((PayPalAddCardBody) target, view);
                return;
            case 2:
                AutocompleteOptionsAdapter.a((AutocompleteOption) target, view);
                return;
            case 3:
                ExpandableItemHolder itemHolder = (ExpandableItemHolder) target;
                ExpandableLayout expandableLayout = itemHolder.expandableLayout;
                // As in the dialog toggle, a g value of 2 or 3 calls a(false) and anything else
                // calls a(true). The header flips from its own expanded flag.
                int state = expandableLayout.g;
                if (state == 2 || state == 3) {
                    expandableLayout.a(false);
                } else {
                    expandableLayout.a(true);
                }
                ExpansionHeader expansionHeader = itemHolder.expansionHeader;
                expansionHeader.b(!expansionHeader.expanded, true);
                return;
            case 4:
                ((PlayerOptionsAdapter.PlayerOptionsHolder) target).binding.actionButton.performClick();
                return;
            case 5:
                ((EpisodesAdapter.AdDialogHolder) target).binding.downloadButton.performClick();
                return;
            case 6:
                ((EpisodeAdapter.EpisodeViewHolder) target).binding.actionButton.performClick();
                return;
            case 7:
                LoginActivity loginActivity = (LoginActivity) target;
                // The email is sent exactly as typed, and the observer from an earlier click is
                // replaced on every click.
                String email = loginActivity.binding.emailLayout.getEditText().getText().toString();
                // The request goes out before the observer is attached. removeObservers detaches
                // every observer this activity holds on passwordResetState, not only ones added
                // here.
                loginActivity.loginViewModel.sendPasswordReset(email);
                loginActivity.loginViewModel.passwordResetState.removeObservers(loginActivity);
                loginActivity.loginViewModel.passwordResetState.observe(loginActivity, new PasswordResetObserver(loginActivity, email, 1));
                return;
            case 8:
                PaymentDetails paymentDetails = (PaymentDetails) target;
                // Both payment screens restart through SplashActivity and finish, so Back does not
                // return to them.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
            case 9:
                PaymentStripe paymentStripe = (PaymentStripe) target;
                paymentStripe.startActivity(new Intent(paymentStripe, SplashActivity.class));
                paymentStripe.finish();
                return;
            case 10:
                // LoginActivity opens on top of registration, which is not finished.
                Context context = (RegisterActivity) target;
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            default:
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) target, view);
                return;
        }
    }
}
