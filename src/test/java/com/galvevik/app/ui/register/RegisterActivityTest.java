/*
 * Robolectric tests of the registration screen, opened through the sign-in screen's register link.
 * registerScreen reaches the screen, and fill types a name, an email and a password, taps register
 * and returns the screen. Each test then checks what followed: a welcome screen and a stored
 * access token, the button brought back for DEMO_EMAIL, a field error for a malformed email, or
 * the link back to sign-in.
 */
package com.galvevik.app.ui.register;

import static browse.MainScreen.await;
import static browse.MainScreen.next;
import static browse.MainScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.AccountTestBase;
import com.google.android.material.textfield.TextInputLayout;

import df.PremiumManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering from the sign-in screen signs the new account in and welcomes it; a taken
 * email is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AccountTestBase {

    /**
     * signInScreen comes from the base class; next returns the screen that the register link
     * started.
     */
    private static Activity registerScreen() throws Exception {
        Activity login = signInScreen();
        tap(login, R.id.register_link);
        return next(login);
    }

    /**
     * The name "Ada" is fixed because the welcome text is checked against it; only the email
     * varies between tests.
     */
    private static Activity fill(String email) throws Exception {
        Activity register = registerScreen();
        type(register, R.id.name_layout, "Ada");
        type(register, R.id.email_layout, email);
        type(register, R.id.password_layout, "secret1");
        tap(register, R.id.register_button);
        return register;
    }

    @Test
    public void aNewAccountIsSignedInAndWelcomed() throws Exception {
        // The welcome screen is the one started after register. A non-null access token in the
        // stored login shows that the new account was signed in.
        Activity welcome = next(fill("ada@example.com"));
        assertNotNull(AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken());
        assertEquals("ada@example.com", serverUser().getEmail());

        // The greeting is built from the name typed in fill.
        assertEquals("Welcome, Ada! Your account is ready.",
                ((TextView) welcome.findViewById(R.id.welcome_text)).getText().toString());
        // The start button leaves the welcome screen for BaseActivity, compared by class name.
        tap(welcome, R.id.start_button);
        assertEquals("com.galvevik.app.ui.base.BaseActivity",
                screen(shadowOf(welcome).getNextStartedActivity()));
    }

    @Test
    public void aTakenEmailBringsTheButtonBack() throws Exception {
        // DEMO_EMAIL is the address that this test expects the server to refuse. The await lets
        // the request finish before the button, the hidden progress bar, the absence of a started
        // screen and the absence of a token are checked.
        Activity register = fill(DEMO_EMAIL);
        await(() -> register.findViewById(R.id.register_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, register.findViewById(R.id.progress_bar).getVisibility());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken());
    }

    @Test
    public void anInvalidFormIsNotSent() throws Exception {
        // "no-email" is rejected on the screen itself: the button is checked at once without
        // waiting, and the email field carries an error.
        Activity register = fill("no-email");
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_button).getVisibility());
        assertNotNull(((TextInputLayout) register.findViewById(R.id.email_layout)).getError());
    }

    @Test
    public void theLinkOpensTheSignInScreen() throws Exception {
        Activity register = registerScreen();
        // The sign-in link starts LoginActivity, compared by class name.
        tap(register, R.id.login_link);
        assertEquals("com.galvevik.app.ui.login.LoginActivity",
                screen(shadowOf(register).getNextStartedActivity()));
    }
}
