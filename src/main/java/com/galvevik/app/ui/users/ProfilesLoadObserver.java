/*
 * Shows the account's profiles after UserProfiles has read the account or created a profile. The
 * list in the ItemListHolder answer replaces the adapter's list and every row rebinds. A failure
 * hides the progress bar and shows the profiles error toast.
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

public final class ProfilesLoadObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(165, ProfilesLoadObserver.class); Hidden0.special_clinit_165_50(ProfilesLoadObserver.class); }

    public final UserProfiles profiles;

    public ProfilesLoadObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public final void a(Disposable disposable) {
    }

    /** The account (GET user, or the answer of a profile's creation): its profiles are shown. */
    @Override
    public final void b(Object item) {
        profiles.binding.progressBar.setVisibility(View.GONE);
        // Because of this cast, createProfile must answer with the whole account, as getUser does,
        // not with the new profile alone.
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
