/*
 * Handles clicks for the OTP phone screen, payment buttons, the download dialog, account, series
 * and profile screens, choosing the action from the integer set at construction and casting the
 * stored target to match. A case either forwards to the target type's own handler, simulates a
 * button tap, launches a directory chooser, opens the configured website, or moves to another
 * activity.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.paypal.checkout.paymentbutton.PaymentButton;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.register.RegistrationSucess;
import com.galvevik.app.ui.splash.SplashActivity;
import com.galvevik.app.ui.users.UserProfiles;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.handlers.SerieFragment;

import downloaddialog.AddDownloadDialog;

import app.home.clicks.AccountClickListener;

/**
 * Click listener shared by several screens; c selects the action run on the target d.
 */
public final class c_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public c_2(Object target, int id) {
        this.c = id;
        this.d = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.c;
        Object target = this.d;
        switch (id) {
            case 0:
                OtpPhoneFragment.o((OtpPhoneFragment) target, view);
                return;
            case 1:
                PaymentButton.d((PaymentButton) target, view);
                return;
            case 2:
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) target, view);
                return;
            case 3:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                // The directory currently held in the dialog's params is passed as the launcher
                // input.
                Uri dirPath = addDownloadDialog.viewModel.params.dirPath;
                addDownloadDialog.chooseDirLauncher.launch(dirPath);
                return;
            case 4:
                AccountClickListener fragmentNavigator = (AccountClickListener) target;
                Fragment fragment = fragmentNavigator.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity fragmentActivity = fragment.requireActivity();
                fragment.startActivity(new Intent(fragmentActivity, SplashActivity.class));
                // The host activity is finished after SplashActivity starts, so Back does not
                // return to it.
                fragment.requireActivity().finish();
                return;
            case 5:
                ((SerieFragment.SerieActionHandler) target).binding.actionButton.performClick();
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) target;
                // Uri.parse accepts any string. If no installed app handles the resulting
                // ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse(loginActivity.userStore.getSettings().getWebsiteUrl());
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            case 7:
                RegistrationSucess registrationSucess = (RegistrationSucess) target;
                // This case and case 9 both open BaseActivity and finish the current screen.
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                registrationSucess.finish();
                return;
            case 8:
                ((SerieFragment.SerieActionHandler) target).binding.actionButton.performClick();
                return;
            case 9:
                UserProfiles userProfiles = (UserProfiles) target;
                userProfiles.startActivity(new Intent(userProfiles, BaseActivity.class));
                userProfiles.finish();
                return;
            case 10:
                BaseSheetActivity.v((BaseSheetActivity) target, view);
                return;
            default:
                // Any id above 10 lands here, so the target must be a PaymentMethodsAdapter.
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) target, view);
                return;
        }
    }
}
