/*
 * Observes the answer to a profile deletion started from a ProfilesAdapter row. On success, it
 * clears the chosen-profile entries from preferences if the deleted profile was the chosen one. It
 * then reads the account again and hands it to ProfileDeleteObserver on the main thread. On
 * failure, a profiles error toast is shown, and subscription and completion are ignored.
 */
package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.support.UiUtils;

import com.galvevik.app.R;

import df.ConfigManager;

import li.AndroidSchedulers;

import models.ProfileItem;

import mi.ResultObserver;

import ni.Disposable;

import scheduling.IoScheduler;

public final class CallbackObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(170, CallbackObserver.class); Hidden0.special_clinit_170_50(CallbackObserver.class); }

    public final ProfilesAdapter.ProfileViewHolder callback;

    public CallbackObserver(ProfilesAdapter.ProfileViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Disposable disposable) {
    }

    /**
     * The profile was deleted (its answer): a deleted chosen profile is forgotten, and the
     * account is read again (ProfileDeleteObserver shows what is left).
     */
    @Override
    public final void b(Object item) {
        ProfilesAdapter adapter = callback.adapter;
        // With no stored choice the default -1 is read, so the comparison fails for any id other
        // than -1 and nothing is removed.
        int chosen = adapter.router.prefs.getInt(ConfigManager.PROFILE_ID, -1);
        // The answer is cast to ProfileItem, so the delete call must emit the deleted profile; any
        // other type throws ClassCastException.
        if (chosen == ((ProfileItem) item).getId()) {
            // Id, name and avatar are removed in one apply, so no partial choice is left behind.
            adapter.router.editor.remove(ConfigManager.PROFILE_ID)
                    .remove(ConfigManager.PROFILE_NAME)
                    .remove(ConfigManager.PROFILE_AVATAR).apply();
        }
        // adapter.context is cast to UserProfiles, so the adapter must be hosted by that activity.
        adapter.viewModel.requestInterface.getUser().subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileDeleteObserver((UserProfiles) adapter.context));
    }

    @Override
    public final void onError(Throwable e) {
        UiUtils.showMessage(callback.itemView.getContext(),
                callback.itemView.getContext().getString(R.string.profiles_error));
    }

    @Override
    public final void onComplete() {
    }
}
