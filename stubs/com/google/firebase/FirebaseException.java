package com.google.firebase;

/** Stand-in for Firebase's FirebaseException: an error of a Firebase call. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
