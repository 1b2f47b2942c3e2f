package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult: the outcome of a successful sign-in. */
public class AuthResult {
    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
