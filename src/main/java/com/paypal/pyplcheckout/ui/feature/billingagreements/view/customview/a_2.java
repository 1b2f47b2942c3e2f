package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.login.PasswordForget;
import com.galvevik.app.ui.splash.SplashActivity;

/**
 * Click listener shared by several screens' dialogs (a lambda class R8 put in this package); c
 * selects the action run on the screen d.
 */
public final class a_2 implements View.OnClickListener {

    public final int c;
    public final Object d;

    /** The target comes first and the kind second. */
    public a_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 3: {
                // Closes the "password updated" dialog and the reset screen with it.
                ((PasswordForget) d).finish();
                return;
            }
            default: {
                // Kind 4, "start watching" on a payment's success dialog: the app restarts through
                // the splash screen so the new subscription is read.
                Activity activity = (Activity) d;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
