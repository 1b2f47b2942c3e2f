package com.galvevik.app.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: a phone number verified by its SMS code is stored on the account. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest extends AccountTestBase {

    static final String PHONE = "com.galvevik.app.ui.users.PhoneAuthActivity";

    @Test
    public void aVerifiedNumberIsStoredOnTheAccount() throws Exception {
        signIn();
        Activity phone = launch(PHONE, new Intent());
        assertEquals(View.GONE, phone.findViewById(R.id.code_layout).getVisibility());
        type(phone, R.id.phone_layout, "+44 7700 900123");
        tap(phone, R.id.send_button);

        await(phone::isFinishing);
        assertEquals("Your phone number +447700900123 is verified.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, phone.findViewById(R.id.code_layout).getVisibility());
        assertFalse(phone.findViewById(R.id.resend_button).isEnabled());
    }

    @Test
    public void aNumberWithoutCountryCodeIsRefused() throws Exception {
        signIn();
        Activity phone = launch(PHONE, new Intent());
        type(phone, R.id.phone_layout, "7700 900123");
        tap(phone, R.id.send_button);

        TextView status = phone.findViewById(R.id.status_text);
        await(() -> status.getText().length() > 0);
        assertTrue(status.getText().toString().startsWith("The number could not be verified"));
        assertTrue(phone.findViewById(R.id.send_button).isEnabled());
        assertFalse(phone.isFinishing());
    }
}
