package com.galvevik.app.ui.base;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import helpers.DialogHelper;

/**
 * Passes DialogHelper results to one activity. The reference is final and set only by the
 * constructor.
 */
public final class ActivityCallback implements DialogHelper.Callback {

    public final BaseActivity activity;

    static {
        DtcLoader.registerNativesForClass(17, ActivityCallback.class);
        Hidden0.special_clinit_17_30(ActivityCallback.class);
    }

    public ActivityCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void b(boolean isInternetAvailable, boolean isServerAvailable);

    @Override
    public final native void a(boolean isInternetAvailable);

}
