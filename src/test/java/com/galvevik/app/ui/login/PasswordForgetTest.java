/*
 * The reset code is taken from what the app prints to standard output while the reset email is
 * requested, so askForReset redirects System.out for the duration of that tap. The code is then
 * typed on the reset screen together with a new password entered twice. A right code brings a
 * dialog whose button returns to the sign-in screen, and afterwards the new password logs in
 * through ApiService. A wrong code brings the form back, and the old password still works.
 */
package com.galvevik.app.ui.login;

import static browse.MainScreen.await;
import static browse.MainScreen.next;
import static browse.MainScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A reset code is emailed from the sign-in screen; the reset screen sets the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest extends AccountTestBase {

    /** Asks for a reset from the sign-in screen; returns the reset screen it opens. */
    private static Activity askForReset(PrintStream mail) throws Exception {
        Activity login = signInScreen();
        type(login, R.id.email_layout, DEMO_EMAIL);
        // The original stream is kept so the finally block can restore it even if the tap or
        // next() throws; otherwise later tests would keep writing into this buffer.
        PrintStream out = System.out;
        System.setOut(mail);
        try {
            tap(login, R.id.forgot_password);
            // next() returns the activity the tap started, which is the reset screen.
            return next(login);
        } finally {
            System.setOut(out);
        }
    }

    private static void reset(Activity forget, String code) {
        type(forget, R.id.token_layout, code);
        type(forget, R.id.password_layout, "new-secret");
        type(forget, R.id.password_confirmation_layout, "new-secret");
        tap(forget, R.id.reset_button);
    }

    @Test
    public void theEmailedCodeSetsANewPassword() throws Exception {
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the byte buffer before it is read below.
        Activity forget = askForReset(new PrintStream(mail, true));
        // The email typed on the sign-in screen must be passed on to the reset screen as the
        // "email" extra.
        assertEquals(DEMO_EMAIL, forget.getIntent().getStringExtra("email"));
        // Captures the word characters between "token " and the next period; output containing
        // "token a1B2." gives group(1) "a1B2". find() fails if nothing was printed in that form.
        Matcher code = Pattern.compile("token (\\w+)\\.").matcher(mail.toString());
        assertTrue(code.find());

        reset(forget, code.group(1));
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog updated = ShadowDialog.getLatestDialog();
        // Clicking the success dialog's bt_getcode button is what moves on to the sign-in screen.
        updated.findViewById(R.id.bt_getcode).performClick();

        assertEquals("com.galvevik.app.ui.login.LoginActivity", screen(awaitNext(forget)));
        // The reset screen finishes itself, so going back does not return to it.
        assertTrue(forget.isFinishing());
        // Logs in directly through the API; blockingFirst waits for the first answer, which must
        // hold a token for the new password.
        assertNotNull(api().login(DEMO_EMAIL, "new-secret").source.blockingFirst()
                .getAccessToken());
    }

    @Test
    public void aWrongCodeBringsTheFormBack() throws Exception {
        // The printed code is thrown away, since this test types a wrong one.
        Activity forget = askForReset(new PrintStream(new ByteArrayOutputStream(), true));
        reset(forget, "not-the-code");

        // The form becoming visible again marks the end of the refused request.
        await(() -> forget.findViewById(R.id.form_container).getVisibility() == View.VISIBLE);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        // The old password must still log in, showing the refused code changed nothing.
        assertNotNull(api().login(DEMO_EMAIL, DEMO_PASSWORD).source.blockingFirst()
                .getAccessToken());
    }
}
