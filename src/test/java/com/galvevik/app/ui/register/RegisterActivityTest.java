package com.galvevik.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.AccountTestBase;

import df.PremiumManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: registering signs the new account in and welcomes it; a taken email is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AccountTestBase {

    static final String REGISTER = "com.galvevik.app.ui.register.RegisterActivity";

    private static Activity fill(String email) {
        Activity register = launch(REGISTER, new Intent());
        type(register, R.id.name_layout, "Ada");
        type(register, R.id.email_layout, email);
        type(register, R.id.password_layout, "secret1");
        tap(register, R.id.register_button);
        return register;
    }

    @Test
    public void aNewAccountIsSignedInAndWelcomed() throws Exception {
        Activity register = fill("ada@example.com");
        Intent success = awaitNext(register);
        assertEquals("com.galvevik.app.ui.register.RegistrationSucess", screen(success));
        assertNotNull(AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken());
        assertEquals("ada@example.com", serverUser().getEmail());

        Activity welcome = launch(screen(success), success);
        assertEquals("Welcome, Ada! Your account is ready.",
                ((TextView) welcome.findViewById(R.id.welcome_text)).getText().toString());
        tap(welcome, R.id.start_button);
        assertEquals("com.galvevik.app.ui.base.BaseActivity",
                screen(shadowOf(welcome).getNextStartedActivity()));
    }

    @Test
    public void aTakenEmailBringsTheButtonBack() throws Exception {
        Activity register = fill(DEMO_EMAIL);
        await(() -> register.findViewById(R.id.register_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, register.findViewById(R.id.progress_bar).getVisibility());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken());
    }

    @Test
    public void anInvalidFormIsNotSent() {
        Activity register = fill("no-email");
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_button).getVisibility());
        assertNotNull(((com.google.android.material.textfield.TextInputLayout)
                register.findViewById(R.id.email_layout)).getError());
    }

    @Test
    public void theLinkOpensTheSignInScreen() {
        Activity register = launch(REGISTER, new Intent());
        tap(register, R.id.login_link);
        assertEquals("com.galvevik.app.ui.login.LoginActivity",
                screen(shadowOf(register).getNextStartedActivity()));
    }
}
