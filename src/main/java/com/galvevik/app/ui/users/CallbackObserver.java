package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds a view holder, which RecyclerView may rebind to a different row before a result arrives. A
 * result can therefore land on a row other than the one that started the work.
 */
public final class CallbackObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(170, CallbackObserver.class); Hidden0.special_clinit_170_50(CallbackObserver.class); }

    public final ProfilesAdapter.ProfileViewHolder callback;

    public CallbackObserver(ProfilesAdapter.ProfileViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final native void a(Disposable disposable);

    @Override
    public final native void b(Object item);

    @Override
    public final native void onError(Throwable e);

    @Override
    public final native void onComplete();
}
