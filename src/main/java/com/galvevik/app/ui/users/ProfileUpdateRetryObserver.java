/*
 * Runs after an avatar upload is refused and ProfileUpdateObserver has read the account again. It
 * replaces the UserProfiles list with the profiles the server returns, without updating the
 * tracker. A failure only hides the progress bar.
 */
package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import app.data.ItemListHolder;

import mi.ResultObserver;

import ni.Disposable;

public final class ProfileUpdateRetryObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(166, ProfileUpdateRetryObserver.class); Hidden0.special_clinit_166_50(ProfileUpdateRetryObserver.class); }

    public final ProfileUpdateObserver parent;

    public ProfileUpdateRetryObserver(ProfileUpdateObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void a(Disposable disposable) {
    }

    /**
     * The account after a picture was refused: its profiles are shown as the server has
     * them.
     */
    @Override
    public final void b(Object item) {
        UserProfiles profiles = parent.profiles;
        profiles.binding.progressBar.setVisibility(View.GONE);
        profiles.adapter.items = ((ItemListHolder) item).profiles;
        profiles.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
        // No toast here, because ProfileUpdateObserver.onError has already shown one.
        parent.profiles.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
