package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's GoogleSignIn entry point. There is no Google account service
 * here: a sign-in hands back one stand-in account, whose id token ("google-token-" and the email)
 * the server replacement accepts, so the code after sign-in runs.
 */
public final class GoogleSignIn {
    /** Extras of the sign-in intent that name the account. */
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";

    /** Email and name of the account the stand-in signs in; a test may set others. */
    public static String accountEmail = "viewer@example.com";
    public static String accountDisplayName = "Viewer";

    /** The account signed in last, or null after a sign-out. */
    public static GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    /** Returns a sign-in client for this screen with these options. */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * Reads the account from the sign-in activity's result data. Data without an account (the
     * user backed out) gives a failed task with a cancelled status.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        signedInAccount = new GoogleSignInAccount(email, data.getStringExtra(EXTRA_DISPLAY_NAME),
                "google-token-" + email);
        return Tasks.forResult(signedInAccount);
    }
}
