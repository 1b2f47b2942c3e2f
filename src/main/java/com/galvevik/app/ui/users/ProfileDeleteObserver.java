/*
 * Shows the account read again after a profile deletion. The profiles of the returned
 * ItemListHolder replace the adapter list and the whole grid rebinds. An error hides the spinner
 * and shows the profiles error toast.
 */
package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import app.data.ItemListHolder;
import app.support.UiUtils;

import com.galvevik.app.R;

import mi.ResultObserver;

import ni.Disposable;

public final class ProfileDeleteObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(168, ProfileDeleteObserver.class); Hidden0.special_clinit_168_50(ProfileDeleteObserver.class); }

    public final UserProfiles profiles;

    public ProfileDeleteObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public final void a(Disposable disposable) {
    }

    /** The account as it is after a profile was deleted: its profiles are shown. */
    @Override
    public final void b(Object item) {
        profiles.binding.progressBar.setVisibility(View.GONE);
        // The list is replaced rather than merged, so the deleted profile disappears; the cast
        // requires getUser to emit an ItemListHolder.
        profiles.adapter.items = ((ItemListHolder) item).profiles;
        profiles.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
        profiles.binding.progressBar.setVisibility(View.GONE);
        UiUtils.showMessage(profiles, profiles.getString(R.string.profiles_error));
    }

    @Override
    public final void onComplete() {
    }
}
