package com.galvevik.app.ui.payment;

import static browse.MainScreen.await;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.paymentMethod;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.screen;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.stripe.android.view.CardInputWidget;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/**
 * J21, J22: the payment screens as a signed-in user reaches them, from the home's plans dialog by
 * a tap on a plan, under each payment method. Stripe refuses every card and PayPal runs no
 * checkout, so each ends at the error dialog and nothing restarts the app as a subscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        signIn("demo@streamnest.example", "demo1234");
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Starts the app, sets the payment method and the PayPal client id, taps the first plan of the
     * home's plans dialog and opens the payment screen the tap starts.
     */
    private static Activity payFromHome(String method, String paypalClientId)
            throws InterruptedException {
        BaseActivity main = MainScreen.start();
        paymentMethod(method, paypalClientId);
        ((HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .binding.toolbarBinding.plansButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        await(() -> plans.getAdapter().getItemCount() == 2);
        MainScreen.tap(plans, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ShadowDialog.reset();
        Activity activity = Robolectric.buildActivity(
                screen(intent.getComponent().getClassName()), intent).setup().get();
        assertEquals("Subscribe to Monthly",
                ((TextView) activity.findViewById(R.id.plan_name)).getText().toString());
        return activity;
    }

    /** Waits for the failed-payment dialog (its try-again button, no start-watching button). */
    private static Dialog assertPaymentFailed(Activity activity) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertNull(dialog.findViewById(R.id.btn_start_watching));
        assertNull(shadowOf(activity).getNextStartedActivity());
        return dialog;
    }

    private static void typeCard(Activity activity, String number) {
        CardInputWidget card = activity.findViewById(R.id.card_input_widget);
        card.cardNumberEditText.setText(number);
        card.expiryDateEditText.setText("12/40");
        card.cvcEditText.setText("123");
    }

    @Test
    public void everyWayToPayEndsUnpaid() throws Exception {
        Activity activity = payFromHome("All", "client-id");
        assertTrue(activity instanceof Payment);

        typeCard(activity, "4242 4242 4242 4242");
        activity.findViewById(R.id.pay_button).performClick();
        Dialog failed = assertPaymentFailed(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        failed.findViewById(R.id.bt_close).performClick();
        assertFalse(failed.isShowing());
        ShadowDialog.reset();

        activity.findViewById(R.id.paypal_button).performClick();
        assertPaymentFailed(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void theCardScreenSendsNoInvalidCard() throws Exception {
        Activity activity = payFromHome("Stripe", null);
        assertTrue(activity instanceof PaymentStripe);

        typeCard(activity, "4242 4242 4242 4241");
        activity.findViewById(R.id.pay_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void payPalEndsUnpaid() throws Exception {
        Activity paypal = payFromHome("Paypal", "client-id");
        assertTrue(paypal instanceof PaymentPaypal);

        paypal.findViewById(R.id.paypal_button).performClick();
        assertPaymentFailed(paypal);
        assertEquals(View.GONE, paypal.findViewById(R.id.progress_bar).getVisibility());
    }
}
