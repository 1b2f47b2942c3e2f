package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Auth's FirebaseAuth, for phone sign-in. No Firebase service can be reached
 * here: it keeps the codes {@link PhoneAuthProvider} "sent" and signs in a credential whose code
 * matches the one sent for its verification id.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** Per verification id: the phone number and the code sent to it. */
    private final Map<String, String[]> sentCodes = new HashMap<>();
    private FirebaseUser currentUser;

    /** Returns the app's auth instance. */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Records that this code was sent to this phone number under the verification id. */
    synchronized void codeSent(String verificationId, String phoneNumber, String code) {
        sentCodes.put(verificationId, new String[] {phoneNumber, code});
    }

    /** Returns the signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in with a phone credential. It succeeds when the code is the one sent for the
     * verification id; the user's id is derived from the phone number. Otherwise the task fails.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String[] sent = sentCodes.get(phone.verificationId);
            if (sent != null && sent[1].equals(phone.smsCode)) {
                currentUser = new FirebaseUser("phone-" + sent[0].replaceAll("\\D", ""), sent[0]);
                return Tasks.forResult(new AuthResult(currentUser));
            }
        }
        return Tasks.forException(new FirebaseException("The verification code is not valid."));
    }

    /** Signs the user out. */
    public synchronized void signOut() {
        currentUser = null;
    }
}
