package app.home.clicks;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.signIn;
import static browse.MainScreen.start;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.paymentMethod;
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

import api.ApiService;

import app.data.ItemListHolder;
import app.plans.data.PlanItem;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;

import df.AdapterConfig;
import df.PremiumManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the home, a signed-in user sees the server's plans at the first tap on subscribe, and
 * a tap on one opens the payment screen the settings' payment method names; a guest is asked to
 * log in, and an account whose email address is not confirmed gets the confirmation mail first.
 * A plan that has ended is noticed when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansFromHomeTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /** Taps the first plan of the plans dialog and returns the screen it starts, if any. */
    private static Intent pickFirstPlan(BaseActivity main, RecyclerView plans) {
        plans.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aPlanOpensThePaymentScreenOfThePaymentMethod() throws Exception {
        BaseActivity main = signIn("demo@streamnest.example", "demo1234");
        HomeFragment2 home = home(main);
        await(() -> home.user.getValue() != null);
        home.subscriptionBinding.subscribeButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        await(() -> plans.getChildCount() == 2);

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
        AppInjector.component.get(ApiService.class)
                .register("Ann", "ann.payments@example.com", "secret123").source.blockingFirst();
        HomeFragment2 home = home(signIn("ann.payments@example.com", "secret123"));
        await(() -> home.user.getValue() != null);

        home.subscriptionBinding.subscribeButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        String sent = ShadowToast.getTextOfLatestToast();
        assertTrue(sent, sent.startsWith("A confirmation mail was sent to")
                && sent.endsWith("ann.payments@example.com"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.verify_message));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.verify_resend_button).getVisibility());
    }

    /** A confirmation mail the server can't be reached for gives the dialog's buttons back. */
    @Test
    public void aConfirmationMailThatFailsGivesTheButtonsBack() throws Exception {
        AppInjector.component.get(ApiService.class)
                .register("Bo", "bo.payments@example.com", "secret123").source.blockingFirst();
        HomeFragment2 home = home(signIn("bo.payments@example.com", "secret123"));
        await(() -> home.user.getValue() != null);
        backend.server.stop();

        home.subscriptionBinding.subscribeButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.connection_server_down), ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.verify_progress).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.verify_resend_button).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bt_close).getVisibility());
    }

    @Test
    public void anEndedPlanIsNoticedAndTheAppStartsAgain() throws Exception {
        HomeFragment2 signedIn = home(signIn("lapsed@streamnest.example", "lapsed1234"));
        await(() -> signedIn.user.getValue() != null);
        // This device stored the account while its plan ran; the plan has ended since.
        ItemListHolder stored = AppInjector.component.get(AdapterConfig.class).getUser();
        stored.premium = 1;
        AppInjector.component.get(PremiumManager.class).update(stored);

        BaseActivity main = start();
        await(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("com.galvevik.app.ui.splash.SplashActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The server has the plan ended: the home offers to subscribe again.
        assertEquals(main.getString(R.string.home_subscribe),
                home(main).subscriptionBinding.subscribeButton.getText().toString());
    }
}
