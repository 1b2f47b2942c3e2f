package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for the Facebook SDK's LoginResult: what a successful Facebook login hands back. */
public final class LoginResult {
    public final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** Returns the token of the account that signed in. */
    public AccessToken getAccessToken() {
        return accessToken;
    }
}
