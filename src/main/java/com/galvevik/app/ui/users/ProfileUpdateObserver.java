package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.support.UiUtils;

import com.galvevik.app.R;

import li.AndroidSchedulers;

import mi.ResultObserver;

import ni.Disposable;

import scheduling.IoScheduler;

/**
 * Holds the profiles screen strongly, so the screen stays reachable until this observer is
 * released.
 */
public final class ProfileUpdateObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(167, ProfileUpdateObserver.class); Hidden0.special_clinit_167_50(ProfileUpdateObserver.class); }

    public final UserProfiles profiles;

    public ProfileUpdateObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public final void a(Disposable disposable) {
    }

    /**
     * The profile's picture is stored: a toast says so, and the account is read again
     * (ProfileUpdateDelegate shows it and keeps it as the signed-in user).
     */
    @Override
    public final void b(Object item) {
        UiUtils.showMessage(profiles, profiles.getString(R.string.profile_updated));
        profiles.viewModel.requestInterface.getUser().subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUpdateDelegate(this));
    }

    /**
     * The picture was refused: a toast says so, and the account is read again
     * (ProfileUpdateRetryObserver shows it as the server has it).
     */
    @Override
    public final void onError(Throwable e) {
        UiUtils.showMessage(profiles, profiles.getString(R.string.profile_update_error));
        profiles.viewModel.requestInterface.getUser().subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUpdateRetryObserver(this));
    }

    @Override
    public final void onComplete() {
    }
}
