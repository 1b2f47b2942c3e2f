package com.facebook;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's AccessToken: the token of the signed-in Facebook account. The
 * stand-in's tokens read "facebook-token-" followed by the user id; the server replacement
 * accepts them.
 */
public final class AccessToken {
    private static AccessToken current;

    public final String token;
    public final String userId;
    public final Set<String> permissions;

    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(permissions);
    }

    /** Returns the token string sent to the server. */
    public String getToken() {
        return token;
    }

    /** Returns the id of the Facebook user. */
    public String getUserId() {
        return userId;
    }

    /** Returns the permissions the user granted. */
    public Set<String> getPermissions() {
        return permissions;
    }

    /** Returns the token of the signed-in account, or null when no one is signed in. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Sets the token of the signed-in account; null signs out. */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
