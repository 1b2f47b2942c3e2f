package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthCredential: a proof of identity to sign in with. */
public abstract class AuthCredential {
    /** Returns the sign-in provider, such as "phone". */
    public abstract String getProvider();
}
