package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.login.PasswordForget;
import com.galvevik.app.ui.splash.SplashActivity;

/**
 * Click listener shared by several screens' dialogs (a lambda class R8 put in this package); c
 * selects the action run on the screen d.
 */
public final class d_2 implements View.OnClickListener {

    public final int c;
    public final Object d;

    /** The target comes first and the kind second. */
    public d_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 7: {
                // The password is updated: sign in with it. The reset screen is finished, so Back
                // does not return to it.
                PasswordForget forget = (PasswordForget) d;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                forget.finish();
                return;
            }
            default: {
                // Kind 8, the success dialog of a payment: like its other buttons, the app restarts
                // through the splash screen so the new subscription is read.
                Activity activity = (Activity) d;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
