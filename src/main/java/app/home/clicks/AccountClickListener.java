/*
 * Handles several home-screen taps in one listener class, with the integer action fixed at
 * construction choosing the behaviour: 0 opens profile editing, 1 shows a full-screen bottom
 * dialog of the latest anime titles, 2 signs the user out, and any other value shows a dialog
 * built from the clear_mylist layout. Every branch reaches the host fragment's fields (view model,
 * managers, sign-in client) through the stored fragment reference, so it must run only while that
 * fragment is attached, because requireActivity throws otherwise. The anime dialog ties a LiveData
 * observer to its own life, adding it on open and removing it on dismiss.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.galvevik.app.R;
import com.galvevik.app.ui.profile.EditProfileActivity;
import com.galvevik.app.ui.splash.SplashActivity;

import java.util.Objects;

import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.LiveDataObserver;
import dialogs.DialogCancelListener;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 falls to the default
     * branch, so no value is rejected.
     */
    public final int action;
    public final HomeFragment2 fragment;

    public AccountClickListener(HomeFragment2 homeFragment2, int i) {
        this.action = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                return;

            case 1:
                final Dialog dialogCollection1 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialogCollection1, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(dialogCollection1, params);
                // Width and height of -1 are MATCH_PARENT, so the dialog fills the screen anchored
                // at the bottom; these values reach the window only through the setAttributes
                // calls made after show.
                params.gravity = android.view.Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                final RecyclerView titlesList = (RecyclerView) dialogCollection1.findViewById(R.id.rv_movies_genres);
                final TextView dialogTitle = (TextView) dialogCollection1.findViewById(R.id.movietitle);
                dialogTitle.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The category is set before the LiveData is fetched on the next line, the same
                // order every dialog branch in this package follows.
                fragment.moviesViewModel.category.setValue("latestanimes");
                final LiveData latestAnimesData = fragment.moviesViewModel.getMoviesByCategory();
                final LiveDataObserver latestAnimesObserver = new LiveDataObserver(1,fragment, titlesList);
                // Observing with the view lifecycle owner also stops delivery when the fragment's
                // view is destroyed, even if the dialog is never dismissed.
                latestAnimesData.observe(fragment.getViewLifecycleOwner(), latestAnimesObserver);
                // Removing the observer on dismiss keeps a closed dialog's list from receiving
                // updates and stops repeated opens from stacking observers on the same LiveData.
                dialogCollection1.setOnDismissListener(d -> latestAnimesData.removeObserver(latestAnimesObserver));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                dialogCollection1.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialogCollection1,3));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                return;

            case 2:
                // The Google sign-out completes asynchronously, while the Facebook logout and the
                // local clears below run at once without waiting for it.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new VerifyTaskListener(0));
                LoginManager.getInstance().logOut();
                // Auth, profile, settings, token and cache data are all cleared before the splash
                // screen starts, so nothing of the old session carries over.
                fragment.authManager.clear();
                fragment.profileManager.clear();
                fragment.settingsManager.clear();
                fragment.tokenManager.clear();
                fragment.cacheManager.clearCache();
                fragment.cacheManager.clearData();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the hosting activity after starting the splash keeps Back from
                // returning to the signed-out home screen.
                fragment.requireActivity().finish();
                return;

            default:
                final Dialog dialogCollection2 = new Dialog(fragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
                // requires.
                dialogCollection2.requestWindowFeature(1);
                dialogCollection2.setContentView(R.layout.clear_mylist);
                dialogCollection2.setCancelable(true);
                Window window = dialogCollection2.getWindow();
                // Throws a NullPointerException at once if the dialog has no window, before its
                // parameters are read.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams params2 = androidx.datastore.preferences.protobuf.e_2.f(0, window);
                r0_2.j(dialogCollection2, params2);
                // -2 is WRAP_CONTENT, so this dialog sizes to its layout instead of filling the
                // screen.
                params2.width = -2;
                params2.height = -2;
                dialogCollection2.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(2,fragment, dialogCollection2));
                dialogCollection2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialogCollection2,5));
                dialogCollection2.show();
                dialogCollection2.getWindow().setAttributes(params2);
                return;
        }
    }
}
