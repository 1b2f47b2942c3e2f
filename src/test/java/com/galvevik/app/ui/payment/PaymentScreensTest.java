/*
 * Each test signs in through MainScreen, picks the payment method with
 * PaymentsTestSupport.paymentMethod, and then taps the first plan in the home's plans dialog. That
 * opens a different payment activity for each method: "All" gives Payment, "Stripe" gives
 * PaymentStripe and "Paypal" gives PaymentPaypal. ShadowDialog.reset() is called before each step
 * that waits for a dialog, so getLatestDialog() can only return one shown after that point.
 * assertPaymentFailed holds the shared failure checks: the failure dialog, and no activity
 * started.
 */
package com.galvevik.app.ui.payment;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.next;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.paymentMethod;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.stripe.android.view.CardInputWidget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment screens as a signed-in user reaches them, from the home's plans dialog by
 * a tap on a plan, under each payment method. Stripe refuses every card and PayPal runs no
 * checkout, so each ends at the error dialog and nothing restarts the app as a subscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    /**
     * JUnit builds a new test instance for each test, so each test has its own Backend rule
     * instance.
     */
    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /**
     * Signs in, sets the payment method and the PayPal client id, taps the first plan of the
     * home's plans dialog and opens the payment screen the tap starts.
     */
    private static Activity payFromHome(String method, String paypalClientId) throws Exception {
        BaseActivity main = MainScreen.signIn("demo@streamnest.example", "demo1234");
        // The method and client id are set before the plans button is tapped.
        paymentMethod(method, paypalClientId);
        // Clears dialogs from signing in, so the await below can only be satisfied by the plans
        // dialog.
        ShadowDialog.reset();
        home(main).binding.toolbarBinding.plansButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // The plans come from the server and arrive later, so the test waits for both before
        // tapping the first one.
        await(() -> plans.getAdapter().getItemCount() == 2);
        MainScreen.tap(plans, 0);
        // After this reset the latest dialog stays null until the payment screen shows one;
        // theCardScreenSendsNoInvalidCard relies on that.
        ShadowDialog.reset();
        Activity activity = next(main);
        // The first plan is the monthly one, and the screen's title names it.
        assertEquals("Subscribe to Monthly",
                ((TextView) activity.findViewById(R.id.plan_name)).getText().toString());
        return activity;
    }

    /** Waits for the failed-payment dialog (its try-again button, no start-watching button). */
    private static Dialog assertPaymentFailed(Activity activity) throws InterruptedException {
        // Waits for any dialog, so callers must reset ShadowDialog before the action under test.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertNull(dialog.findViewById(R.id.btn_start_watching));
        // A failed payment must not start another activity, such as a restart as a subscriber.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return dialog;
    }

    private static void typeCard(Activity activity, String number) {
        // The widget's edit texts are set directly; only the number varies between tests, while
        // the expiry and CVC stay fixed.
        CardInputWidget card = activity.findViewById(R.id.card_input_widget);
        card.cardNumberEditText.setText(number);
        card.expiryDateEditText.setText("12/40");
        card.cvcEditText.setText("123");
    }

    @Test
    public void everyWayToPayEndsUnpaid() throws Exception {
        // "All" with a PayPal client id gives the screen that offers both the card and PayPal
        // buttons.
        Activity activity = payFromHome("All", "client-id");
        assertTrue(activity instanceof Payment);

        // This number passes the Luhn check, with digits summing to 80, so it is sent, and only
        // the refusal leads to the dialog.
        typeCard(activity, "4242 4242 4242 4242");
        activity.findViewById(R.id.pay_button).performClick();
        Dialog failed = assertPaymentFailed(activity);
        // After a failure the pay button must come back and the progress bar hide, so the user can
        // try again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        failed.findViewById(R.id.bt_close).performClick();
        assertFalse(failed.isShowing());
        // Reset so the PayPal step waits for its own dialog and not the card's closed one.
        ShadowDialog.reset();

        activity.findViewById(R.id.paypal_button).performClick();
        assertPaymentFailed(activity);
        // PayPal's failure also shows the error view on the screen itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void theCardScreenSendsNoInvalidCard() throws Exception {
        Activity activity = payFromHome("Stripe", null);
        assertTrue(activity instanceof PaymentStripe);

        // Changing the last digit to 1 makes the Luhn sum 79, so the card is invalid.
        typeCard(activity, "4242 4242 4242 4241");
        activity.findViewById(R.id.pay_button).performClick();
        // Running the main looper's pending tasks lets any dialog appear; none may, since nothing
        // was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void payPalEndsUnpaid() throws Exception {
        // The PayPal-only method opens its own screen.
        Activity paypal = payFromHome("Paypal", "client-id");
        assertTrue(paypal instanceof PaymentPaypal);

        paypal.findViewById(R.id.paypal_button).performClick();
        assertPaymentFailed(paypal);
        // The progress bar must be hidden again after the failure.
        assertEquals(View.GONE, paypal.findViewById(R.id.progress_bar).getVisibility());
    }
}
