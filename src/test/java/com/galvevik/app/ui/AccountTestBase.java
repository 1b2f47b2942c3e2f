package com.galvevik.app.ui;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.next;
import static browse.MainScreen.signIn;
import static browse.MainScreen.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import api.ApiService;

import app.data.ItemListHolder;
import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.di.AppInjector;

import databinding.HomeHeaderBinding;

import java.util.function.Function;

import org.junit.Rule;

/**
 * Base of the account screens' tests: the server replacement, and the ways to the account
 * screens a user takes from the start (the home's sign-in view, and its account entries once the
 * shipped demo user is signed in).
 */
public abstract class AccountTestBase {

    protected static final String DEMO_EMAIL = "demo@streamnest.example";
    protected static final String DEMO_PASSWORD = "demo1234";

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /** The app's backend client, with the stored login. */
    protected static ApiService api() {
        return AppInjector.component.get(ApiService.class);
    }

    /** The signed-in user as the server has it now. */
    protected static ItemListHolder serverUser() {
        return api().getUser().source.blockingFirst();
    }

    /** Starts the app and opens the sign-in screen from the home's sign-in view. */
    protected static Activity signInScreen() throws Exception {
        HomeFragment2 home = home(start());
        await(() -> home.headerBinding.signInView.getVisibility() == View.VISIBLE);
        home.headerBinding.signInView.performClick();
        return next(home.requireActivity());
    }

    /** Signs the demo user in from the start and opens the home's account entry. */
    protected static Activity fromHome(Function<HomeHeaderBinding, View> entry) throws Exception {
        return open(home(signIn(DEMO_EMAIL, DEMO_PASSWORD)), entry);
    }

    /** Opens the account entry of the signed-in user's home. */
    protected static Activity open(HomeFragment2 home, Function<HomeHeaderBinding, View> entry)
            throws Exception {
        await(() -> home.headerBinding.accountRow.getVisibility() == View.VISIBLE);
        entry.apply(home.headerBinding).performClick();
        return next(home.requireActivity());
    }

    /** Taps the view of this id. */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Runs the main looper until the activity starts another screen; returns its intent. */
    protected static Intent awaitNext(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The class name of the screen the intent starts. */
    protected static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
