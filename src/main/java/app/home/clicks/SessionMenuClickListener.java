/*
 * Covers session-related home actions by a code fixed at construction: 0 returns to the splash
 * screen, 1 and 2 show full-screen bottom dialogs of the latest series and new releases, and any
 * other value signs out. Its sign-out goes further than the one in AccountClickListener. It also
 * deletes all rows through the local repository's DAO and removes the stored profile id, name and
 * avatar keys before clearing the other managers. All state lives in the host fragment; this class
 * holds only that fragment and the action.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.galvevik.app.R;
import com.galvevik.app.ui.splash.SplashActivity;

import app.ui.callbacks2.ChangeObserver;
import app.ui.callbacks2.DismissDialogClickListener2;
import app.ui.callbacks2.DismissDialogOnClickListener;
import scheduling.IoScheduler;
import li.AndroidSchedulers;

public final class SessionMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public SessionMenuClickListener(HomeFragment2 homeFragment2, int i) {
        this.action = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The current activity is not finished here, unlike in the sign-out branch, so the
                // home screen stays on the back stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                return;

            case 1:
                final Dialog dialogCollection1 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialogCollection1, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(dialogCollection1, params);
                params.gravity = android.view.Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                RecyclerView titlesList = (RecyclerView) dialogCollection1.findViewById(R.id.rv_movies_genres);
                ((TextView) dialogCollection1.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_series));
                fragment.moviesViewModel.category.setValue("latestseries");
                // The observer is built before the fetch here, but the category is still set
                // before getMoviesByCategory, as in the other dialogs.
                final GridRecyclerObserver latestSeriesObserver = new GridRecyclerObserver(fragment, titlesList, 2);
                final LiveData latestSeriesData = fragment.moviesViewModel.getMoviesByCategory();
                latestSeriesData.observe(fragment.getViewLifecycleOwner(), latestSeriesObserver);
                // Removing on dismiss ties this observer to the dialog's life, so reopening does
                // not leave earlier observers attached.
                dialogCollection1.setOnDismissListener(d -> latestSeriesData.removeObserver(latestSeriesObserver));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                dialogCollection1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialogCollection1, 3));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                return;

            case 2:
                final Dialog dialogCollection12 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params2 = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialogCollection12, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(dialogCollection12, params2);
                params2.gravity = android.view.Gravity.BOTTOM;
                params2.width = -1;
                params2.height = -1;
                RecyclerView titlesList2 = (RecyclerView) dialogCollection12.findViewById(R.id.rv_movies_genres);
                ((TextView) dialogCollection12.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_releases));
                // The shared category now becomes "new", replacing any value left by an earlier
                // dialog.
                fragment.moviesViewModel.category.setValue("new");
                final LiveData newData = fragment.moviesViewModel.getMoviesByCategory();
                final ChangeObserver newObserver = new ChangeObserver(1, fragment, titlesList2);
                newData.observe(fragment.getViewLifecycleOwner(), newObserver);
                dialogCollection12.setOnDismissListener(d -> newData.removeObserver(newObserver));
                dialogCollection12.show();
                dialogCollection12.getWindow().setAttributes(params2);
                dialogCollection12.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialogCollection12, 4));
                dialogCollection12.show();
                dialogCollection12.getWindow().setAttributes(params2);
                return;

            default:
                // The Google sign-out completes asynchronously, and none of the steps below wait
                // for it.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new androidx.recyclerview.widget.g_2());
                // The delete is subscribed on the IO scheduler with results observed on the
                // Android main scheduler, and the splash starts without waiting for it to finish.
                fragment.localRepository.dao.deleteAll().subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.get()).subscribe(new NoOpSubscriber());
                LoginManager.getInstance().logOut();
                fragment.authManager.clear();
                fragment.profileManager.clear();
                // These keys are removed after profileManager.clear(), and each commit writes
                // synchronously on this thread before the next removal runs.
                SharedPreferences.Editor editor = fragment.profileManager.editor;
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                fragment.settingsManager.clear();
                fragment.tokenManager.clear();
                fragment.cacheManager.clearCache();
                fragment.cacheManager.clearData();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing after starting the splash keeps Back from returning to the signed-out
                // home screen.
                fragment.requireActivity().finish();
                return;
        }
    }
}
