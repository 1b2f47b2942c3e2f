package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's GoogleSignInClient. No Google account service can be reached
 * here: the sign-in intent already names the stand-in account ({@link GoogleSignIn#accountEmail}),
 * and handing that intent back as the activity result signs it in.
 */
public class GoogleSignInClient {
    /** Action of the sign-in intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public final GoogleSignInOptions options;

    public GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** Returns the intent to start for a sign-in; it carries the stand-in account. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.accountEmail)
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, GoogleSignIn.accountDisplayName);
    }

    /** Signs the account out; the task completes at once. */
    public Task<Void> signOut() {
        GoogleSignIn.signedInAccount = null;
        return Tasks.forResult(null);
    }
}
