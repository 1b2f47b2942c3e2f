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

    /**
     * The server does not answer: the connection dialog tells the user, and its Retry runs the
     * checks again.
     */
    @Override
    public final void b(boolean isInternetAvailable, boolean isServerAvailable) {
        if (isServerAvailable || activity.isFinishing()) {
            return;
        }
        activity.dialogHelper.showConnectionDialog(activity, isInternetAvailable,
                () -> activity.pendingSubscription =
                        activity.dialogHelper.checkServer(activity.connectivityHelper, this));
    }

    /** Offline: the connection dialog tells the user, and its Retry runs the checks again. */
    @Override
    public final void a(boolean isInternetAvailable) {
        if (isInternetAvailable || activity.isFinishing()) {
            return;
        }
        activity.dialogHelper.showConnectionDialog(activity, false,
                () -> activity.pendingSubscription =
                        activity.dialogHelper.checkServer(activity.connectivityHelper, this));
    }

}
