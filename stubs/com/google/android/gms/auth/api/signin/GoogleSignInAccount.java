package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in Google account. Its id token
 * reads "google-token-" followed by the email; the server replacement accepts it.
 */
public final class GoogleSignInAccount {
    public final String email;
    public final String displayName;
    public final String idToken;

    public GoogleSignInAccount(String email, String displayName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    /** Returns the account's id, here its email. */
    public String getId() {
        return email;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Returns the id token sent to the server. */
    public String getIdToken() {
        return idToken;
    }
}
