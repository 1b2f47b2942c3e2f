package app.home.clicks;

import static browse.MainScreen.start;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.api;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.paymentMethod;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.prefs;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.signIn;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import account.AuthResponse;

import app.plans.data.PlanItem;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;

import df.PremiumManager;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/**
 * J20: from the home, a signed-in user sees the server's plans and a tap on one opens the payment
 * screen the settings' payment method names; a guest is asked to log in, and an account whose
 * email address is not confirmed gets the confirmation mail first.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansFromHomeTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    private static HomeFragment2 home(BaseActivity main) {
        return (HomeFragment2) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    /** Taps the first plan of the plans dialog and returns the screen it starts, if any. */
    private static Intent pickFirstPlan(BaseActivity main, RecyclerView plans) {
        plans.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aPlanOpensThePaymentScreenOfThePaymentMethod() throws Exception {
        signIn("demo@streamnest.example", "demo1234");
        BaseActivity main = start();
        home(main).binding.toolbarBinding.plansButton.performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        assertTrue(waitFor(() -> plans.getChildCount() == 2));

        // The shipped settings offer every way to pay.
        Intent payment = pickFirstPlan(main, plans);
        assertEquals("com.galvevik.app.ui.payment.Payment", payment.getComponent().getClassName());
        assertEquals("Monthly", ((PlanItem) payment.getSerializableExtra("payment")).getName());

        paymentMethod("Stripe", null);
        assertEquals("com.galvevik.app.ui.payment.PaymentStripe",
                pickFirstPlan(main, plans).getComponent().getClassName());
        paymentMethod("Paypal", "client-id");
        assertEquals("com.galvevik.app.ui.payment.PaymentPaypal",
                pickFirstPlan(main, plans).getComponent().getClassName());

        // PayPal without a client id: a warning instead of a payment screen.
        paymentMethod("Paypal", null);
        assertNull(pickFirstPlan(main, plans));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("OK", ((Button) warning.findViewById(R.id.bt_getcode)).getText().toString());
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        BaseActivity main = start();
        home(main).binding.toolbarBinding.plansButton.performClick();

        assertEquals("Please log in to subscribe.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnconfirmedEmailGetsTheConfirmationMailFirst() throws Exception {
        AuthResponse account = api().register("Ann", "ann.payments@example.com", "secret123")
                .source.blockingFirst();
        new PremiumManager(prefs()).save(account);
        BaseActivity main = start();
        HomeFragment2 home = home(main);
        assertTrue(waitFor(() -> home.user.getValue() != null));

        home.subscriptionBinding.subscribeButton.performClick();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        String sent = ShadowToast.getTextOfLatestToast();
        assertTrue(sent, sent.startsWith("A confirmation mail was sent to")
                && sent.endsWith("ann.payments@example.com"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.verify_message));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.verify_resend_button).getVisibility());
    }
}
