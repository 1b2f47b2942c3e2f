package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser: the signed-in user. */
public class FirebaseUser {
    public final String uid;
    public final String phoneNumber;

    public FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    /** Returns the verified phone number. */
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
