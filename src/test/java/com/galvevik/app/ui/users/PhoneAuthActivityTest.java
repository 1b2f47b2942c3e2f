/*
 * Goes from the account screen to the phone verification screen, sends a code to a typed number
 * and reads that code back from standard output, then types either that code or a wrong one.
 * sendCode keeps the phone screen in a field, so each test goes on using it after the helper
 * returns. A right code finishes the screen with a toast that names the number. A wrong code
 * leaves the screen open, with a status message and the send button enabled again.
 */
package com.galvevik.app.ui.users;

import static browse.MainScreen.await;
import static browse.MainScreen.next;
import static browse.MainScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From the account screen, a phone number is verified by the code sent to it and stored on
 * the account; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest extends AccountTestBase {

    private Activity phone;

    /** Opens the phone screen from the account screen and sends a code; returns the code. */
    private String sendCode() throws Exception {
        Activity edit = fromHome(header -> header.editAccountButton);
        tap(edit, R.id.phone_button);
        phone = next(edit);
        assertEquals(View.GONE, phone.findViewById(R.id.code_layout).getVisibility());
        type(phone, R.id.phone_layout, "+44 7700 900123");
        // System.out is swapped for a buffer only around the send tap and restored in finally, so
        // a failing tap does not leave output captured; the message with the code is read from
        // that buffer.
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(sms, true));
        try {
            tap(phone, R.id.send_button);
        } finally {
            System.setOut(out);
        }
        await(() -> phone.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE);
        // While a code is pending, the resend button stays disabled.
        assertFalse(phone.findViewById(R.id.resend_button).isEnabled());
        // The code is the run of digits after "code is" in the captured text; if find() fails, the
        // test stops here.
        Matcher code = Pattern.compile("code is (\\d+)").matcher(sms.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    @Test
    public void theSentCodeVerifiesTheNumber() throws Exception {
        String code = sendCode();
        type(phone, R.id.code_layout, code);
        tap(phone, R.id.verify_button);

        await(phone::isFinishing);
        // The typed "+44 7700 900123" comes back in the toast without its spaces.
        assertEquals("Your phone number +447700900123 is verified.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        sendCode();
        type(phone, R.id.code_layout, "not-the-code");
        tap(phone, R.id.verify_button);

        TextView status = phone.findViewById(R.id.status_text);
        await(() -> status.getText().toString().startsWith("The number could not be verified"));
        // After a refusal the send button is enabled again and the screen stays open for another
        // try.
        assertTrue(phone.findViewById(R.id.send_button).isEnabled());
        assertFalse(phone.isFinishing());
    }
}
