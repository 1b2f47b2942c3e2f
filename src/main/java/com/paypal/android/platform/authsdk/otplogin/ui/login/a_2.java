/*
 * Routes a view click to one of eleven actions on unrelated screens, chosen by the integer given
 * at construction. Each instance holds a target object and an id. On a click, onClick casts the
 * target to the type that id expects and runs that screen's step, which is usually starting an
 * activity, finishing the current one, or tidying a dialog. The caller must pair id and target
 * correctly, because a mismatched target throws ClassCastException on the first click.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import imagepicker.ImagePickerBuilder;

import imageprovider.ImageProvider;

import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.devices.UserDevicesManagement;
import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.payment.Payment;
import com.galvevik.app.ui.profile.EditProfileActivity;
import com.galvevik.app.ui.seriedetails.EpisodeCountdownTimer;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.galvevik.app.ui.users.UserProfiles;

import logging.LogHelper;

import callback.ResultCode;

import downloaddialog.AddDownloadDialog;

/**
 * Click listener shared by several screens; c selects the action run on the target d.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Action selector fixed at construction. Values 0 to 9 pick a case, and any other value falls
     * through to the UserProfiles branch.
     */
    public final int c;
    public final Object d;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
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
                OtpLoginFragment.p((OtpLoginFragment) target, view);
                return;
            case 1:
                SplitLoginFragment.m((SplitLoginFragment) target, view);
                return;
            case 2:
                // The target is used only as a Context here, and the new activity starts without
                // finishing this screen, unlike cases 4 and 6.
                Context context = (UserDevicesManagement) target;
                context.startActivity(new Intent(context, BaseActivity.class));
                return;
            case 3:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                new Intent();
                ResultCode resultCode = ResultCode.OK;
                // fetchTask is null when no fetch has started, so the cancel is guarded.
                // cancel(true) lets a running task be interrupted before the dialog is dismissed.
                AsyncTask fetchTask = addDownloadDialog.viewModel.fetchTask;
                if (fetchTask != null) {
                    fetchTask.cancel(true);
                }
                addDownloadDialog.alertDialog.dismiss();
                return;
            case 4:
                LoginActivity loginActivity = (LoginActivity) target;
                // Calling finish() after starting BaseActivity removes login from the back stack,
                // so Back does not return to it.
                loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                loginActivity.finish();
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                movieDetailsActivity.onBackPressed();
                // This runs right after onBackPressed so the custom animation pair replaces the
                // default transition of that exit.
                movieDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 6:
                Payment payment = (Payment) target;
                // Payment restarts the app through SplashActivity and closes itself.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 7:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                // The picker takes gallery images of PNG or JPEG type, scaled to at most 1080 by
                // 1920, with a square crop because cropX and cropY are both 1.0.
                ImagePickerBuilder builder = new ImagePickerBuilder(editProfileActivity);
                builder.crop = true;
                builder.imageProvider = ImageProvider.GALLERY;
                builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                builder.maxWidth = 1080;
                builder.maxHeight = 1920;
                builder.cropX = 1.0f;
                builder.cropY = 1.0f;
                builder.crop = true;
                builder.start();
                return;
            case 8:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                // The started timer is stored on the activity, replacing any earlier reference
                // held in countDownTimer.
                episodeDetailsActivity.countDownTimer = new EpisodeCountdownTimer(episodeDetailsActivity).start();
                return;
            case 9:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Five stores are cleared and the cache directory is handled before the app
                // restarts through SplashActivity, so it reloads from the emptied state.
                settingsActivity.adsManager.clear();
                settingsActivity.networkMonitor.clear();
                settingsActivity.analytics.clear();
                settingsActivity.configManager.clear();
                settingsActivity.moviesListViewModel.b();
                try {
                    // Any exception thrown while handling the cache directory is only logged, so
                    // the steps below still run.
                    SettingsActivity.o(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    LogHelper.tree.error("Error Deleting : %s", new Object[]{e.getMessage()});
                }
                settingsActivity.moviesListViewModel.c();
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            default:
                UserProfiles userProfiles = (UserProfiles) target;
                // A count above 4 means five or more profiles exist. With 5 the toast shows and
                // nothing is added, while with 4 the add-profile event is emitted.
                if (userProfiles.adapter.getItemCount() > 4) {
                    Toast.makeText(userProfiles, "You cannot Create More than 5 profiles ", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    userProfiles.imageLoader.addProfileEvent.emit(Boolean.TRUE);
                    return;
                }
        }
    }
}
