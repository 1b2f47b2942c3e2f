package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginResult;

/**
 * Stand-in for the Facebook SDK's CallbackManager: holds the login callback a screen registered
 * with {@link com.facebook.login.LoginManager}. The stand-in's login answers at once, without a
 * login screen, so no activity result is ever waiting for it.
 */
public class CallbackManager {
    /** The login callback registered for this screen, or null. */
    public FacebookCallback<LoginResult> loginCallback;

    /**
     * Passes on an activity result of a Facebook screen. The stand-in starts no such screen, so it
     * returns false: the result is not one of its own.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Makes callback managers. */
    public static final class Factory {
        private Factory() {
        }

        /** Returns a new callback manager with no callback registered. */
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
