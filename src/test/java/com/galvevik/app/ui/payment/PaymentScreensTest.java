package com.galvevik.app.ui.payment;

import static com.galvevik.app.ui.payment.PaymentsTestSupport.loadSettings;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.plan;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.screen;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.signIn;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvevik.app.R;
import com.stripe.android.view.CardInputWidget;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/**
 * J21, J22: the payment screens as the plans dialog opens them (the plan under "payment"). Stripe
 * refuses every card, PayPal runs no checkout and the server refuses an unpaid plan, so each ends
 * at the error dialog and nothing restarts the app as a subscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        loadSettings();
        signIn("demo@streamnest.example", "demo1234");
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    private static Activity open(String name, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen(name))
                .putExtras(extras).putExtra("payment", plan("Monthly"));
        return Robolectric.buildActivity(screen(name), intent).setup().get();
    }

    /** Waits for the failed-payment dialog (its try-again button, no start-watching button). */
    private static void assertPaymentFailed(Activity activity) throws InterruptedException {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertNull(dialog.findViewById(R.id.btn_start_watching));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void typeCard(Activity activity, String number) {
        CardInputWidget card = activity.findViewById(R.id.card_input_widget);
        card.cardNumberEditText.setText(number);
        card.expiryDateEditText.setText("12/40");
        card.cvcEditText.setText("123");
    }

    @Test
    public void stripeRefusesTheCard() throws Exception {
        Activity activity = open("com.galvevik.app.ui.payment.PaymentStripe", new Intent());
        assertEquals("Subscribe to Monthly",
                ((TextView) activity.findViewById(R.id.plan_name)).getText().toString());

        typeCard(activity, "4242 4242 4242 4242");
        activity.findViewById(R.id.pay_button).performClick();

        assertPaymentFailed(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void anInvalidCardIsNotSent() throws Exception {
        Activity activity = open("com.galvevik.app.ui.payment.PaymentStripe", new Intent());
        typeCard(activity, "4242 4242 4242 4241");
        activity.findViewById(R.id.pay_button).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void everyWayToPayEndsUnpaid() throws Exception {
        Activity activity = open("com.galvevik.app.ui.payment.Payment", new Intent());

        typeCard(activity, "4242424242424242");
        activity.findViewById(R.id.pay_button).performClick();
        assertPaymentFailed(activity);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        // A payment token made up on the device buys nothing: the server refuses it (402).
        activity.getClass().getMethod("handlePayment", String.class).invoke(activity, "pm_forged");
        assertPaymentFailed(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.payment_form).getVisibility());
        ShadowDialog.reset();

        activity.findViewById(R.id.paypal_button).performClick();
        assertPaymentFailed(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void payPalEndsUnpaid() throws Exception {
        Activity paypal = open("com.galvevik.app.ui.payment.PaymentPaypal", new Intent());
        paypal.findViewById(R.id.paypal_button).performClick();
        assertPaymentFailed(paypal);
        assertEquals(View.GONE, paypal.findViewById(R.id.progress_bar).getVisibility());
        ShadowDialog.reset();

        // A PayPal transaction the server cannot verify subscribes to nothing (402).
        Activity details = open("com.galvevik.app.ui.payment.PaymentDetails",
                new Intent().putExtra("PaymentDetails", "{\"id\":\"PAYID-1\"}"));
        assertEquals("PayPal transaction PAYID-1",
                ((TextView) details.findViewById(R.id.transaction_text)).getText().toString());
        assertPaymentFailed(details);
    }
}
