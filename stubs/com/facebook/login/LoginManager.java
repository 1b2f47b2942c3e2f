package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's LoginManager. No Facebook service can be reached here: a login
 * signs in one stand-in Facebook account at once, with no login screen, and hands its token
 * ("facebook-token-" and the user id) to the registered callbacks, so the code after sign-in runs.
 */
public class LoginManager {
    private static LoginManager instance;

    /** Id of the Facebook account the stand-in signs in; a test may set another. */
    public String userId = "100000000000001";

    /** The screens' callback managers that have a login callback registered. */
    public final List<CallbackManager> callbackManagers = new ArrayList<>();

    /** Returns the one login manager. */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Registers the callback that gets the outcome of logins started from this screen. */
    public void registerCallback(
            CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.loginCallback = callback;
        if (!callbackManagers.contains(callbackManager)) {
            callbackManagers.add(callbackManager);
        }
    }

    /** Stops handing the outcome of logins to this screen's callback manager. */
    public void unregisterCallback(CallbackManager callbackManager) {
        callbackManager.loginCallback = null;
        callbackManagers.remove(callbackManager);
    }

    /**
     * Signs in the stand-in account with the given read permissions. The registered callbacks get
     * onSuccess on the main thread, after this call returns.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken("facebook-token-" + userId, userId,
                new LinkedHashSet<>(permissions));
        AccessToken.setCurrentAccessToken(token);
        LoginResult result = new LoginResult(token);
        List<CallbackManager> managers = new ArrayList<>(callbackManagers);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CallbackManager manager : managers) {
                if (manager.loginCallback != null) {
                    manager.loginCallback.onSuccess(result);
                }
            }
        });
    }

    /** Signs the account out: there is no current token any more. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
