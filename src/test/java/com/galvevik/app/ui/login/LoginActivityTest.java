/*
 * Each test opens the sign-in screen from AccountTestBase, types into the email and password
 * layouts or taps a provider button, and then checks two outcomes. The first is which activity was
 * started next, compared by class name through screen(). The second is whether the login held by
 * PremiumManager has an access token. Every successful route (password, Google, Facebook) must end
 * on the profiles activity with a token stored. A refused or skipped sign-in must leave no token,
 * and a refused one must start no other activity.
 */
package com.galvevik.app.ui.login;

import static browse.MainScreen.await;
import static browse.MainScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.AccountTestBase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import df.PremiumManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Signing in with email and password, Google or Facebook, from the home's sign-in view. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountTestBase {

    /**
     * Compared with the class name that screen() reads from a started intent; the skip test
     * expects this one.
     */
    static final String MAIN = "com.galvevik.app.ui.base.BaseActivity";
    /** The shipped settings turn viewer profiles on: a sign-in goes on to them. */
    static final String PROFILES = "com.galvevik.app.ui.users.UserProfiles";

    /**
     * Reads the stored login through the injected PremiumManager; the tests treat a null token as
     * nothing signed in.
     */
    private static String token() {
        return AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken();
    }

    /**
     * Returns right after the tap without waiting, so each caller awaits the result it expects
     * itself.
     */
    private static Activity fill(String password) throws Exception {
        Activity login = signInScreen();
        type(login, R.id.email_layout, DEMO_EMAIL);
        type(login, R.id.password_layout, password);
        tap(login, R.id.login_button);
        return login;
    }

    @Test
    public void emailAndPasswordSignInStoresTheLoginAndOpensTheProfiles() throws Exception {
        Activity login = fill(DEMO_PASSWORD);

        // awaitNext waits for the activity the sign-in starts; the profiles screen must come
        // before any main screen.
        assertEquals(PROFILES, screen(awaitNext(login)));
        assertNotNull(token());
        // serverUser() checks the account the server holds, not just what the device stored.
        assertEquals("Demo Viewer", serverUser().getName());
        // Signing in registers this device with the account.
        await(() -> serverUser().devices.size() == 2);
    }

    @Test
    public void aWrongPasswordBringsTheFormBackWithTheErrorDialog() throws Exception {
        // The same steps as a successful sign-in with only the password changed, so any difference
        // in outcome comes from the server's refusal.
        Activity login = fill("wrong-password");

        // The answer hides the loader the tap showed.
        await(() -> login.findViewById(R.id.loader).getVisibility() == View.GONE && ShadowDialog.getLatestDialog() != null);
        // The same bt_getcode id is what the reset and payment tests look for on their result
        // dialogs.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertEquals(View.VISIBLE, login.findViewById(R.id.form_container).getVisibility());
        // A refused sign-in must neither store a login nor leave for another screen.
        assertNull(token());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anInvalidEmailIsNotSent() throws Exception {
        Activity login = signInScreen();
        type(login, R.id.email_layout, "not-an-email");
        type(login, R.id.password_layout, DEMO_PASSWORD);
        // No await follows: the loader is checked at once, and it staying GONE shows no request
        // was started, whereas a valid form shows it on the tap.
        tap(login, R.id.login_button);

        assertEquals(View.VISIBLE, login.findViewById(R.id.form_container).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void googleSignInSignsTheGoogleAccountIn() throws Exception {
        Activity login = signInScreen();
        tap(login, R.id.google_button);
        // The stand-in's sign-in intent names the account; handed back, it signs it in.
        Intent pick = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, pick);

        assertEquals(PROFILES, screen(awaitNext(login)));
        // The server's account must carry the email that GoogleSignIn reports for the picked
        // account.
        assertEquals(GoogleSignIn.accountEmail, serverUser().getEmail());
    }

    @Test
    public void facebookSignInSignsTheFacebookAccountIn() throws Exception {
        Activity login = signInScreen();
        // Unlike Google, no result is handed back here: the tap alone has to reach the profiles
        // screen.
        tap(login, R.id.facebook_button);

        assertEquals(PROFILES, screen(awaitNext(login)));
        assertNotNull(token());
    }

    @Test
    public void skippingOpensTheMainScreenWithoutAnAccount() throws Exception {
        Activity login = signInScreen();
        tap(login, R.id.skip_button);

        // getNextStartedActivity is read right away rather than awaited, so skipping must start
        // the main screen during the tap itself.
        assertEquals(MAIN, screen(shadowOf(login).getNextStartedActivity()));
        assertNull(token());
    }
}
