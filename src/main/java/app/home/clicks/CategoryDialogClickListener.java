/*
 * Routes home-screen taps by an action code fixed at construction: 0 opens login, 1 and 2 show
 * full-screen bottom dialogs of this week's titles and popular series, 3 handles the first
 * subscribe tap, and any other value shows the subscription plans again. Actions 3 and up form a
 * two-step flow. When a token exists, action 3 replaces the subscribe button's listener with a new
 * instance carrying action 4 and starts observing plans, so every later tap goes through the
 * default branch. The default branch removes every plans observer tied to the view lifecycle
 * before adding a new one, so plans handling is attached once per tap instead of piling up.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.login.LoginActivity;

import app.ui.callbacks2.DismissDialogClickListener2;
import app.ui.callbacks2.MovieDismissClickListener;
import app.support.UiUtils;

public final class CategoryDialogClickListener
        implements View.OnClickListener {
    /**
     * Values 0 to 3 pick their own branch; 4 and any other value take the default branch.
     */
    public final int action;
    public final HomeFragment2 fragment;

    public CategoryDialogClickListener(HomeFragment2 homeFragment2, int i) {
        this.action = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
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
                ((TextView) dialogCollection1.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_this_week));
                // The category is set before the fetch so that the returned LiveData is the one
                // for this week's titles.
                fragment.moviesViewModel.category.setValue("thisweek");
                final LiveData thisWeekData = fragment.moviesViewModel.getMoviesByCategory();
                final GridRecyclerObserver thisWeekObserver = new GridRecyclerObserver(fragment, titlesList, 1);
                thisWeekData.observe(fragment.getViewLifecycleOwner(), thisWeekObserver);
                // Each tap builds a new dialog and observer, and this removal on dismiss keeps
                // earlier observers from lingering on the shared LiveData.
                dialogCollection1.setOnDismissListener(d -> thisWeekData.removeObserver(thisWeekObserver));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                dialogCollection1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialogCollection1, 2));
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
                ((TextView) dialogCollection12.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.popular_series));
                // The popular-series dialog repeats the same sequence with its own category
                // string, title and observer class.
                fragment.moviesViewModel.category.setValue("popularseries");
                final LiveData popularSeriesData = fragment.moviesViewModel.getMoviesByCategory();
                final GridRecyclerDefaultObserver popularSeriesObserver = new GridRecyclerDefaultObserver(fragment, titlesList2, 1);
                popularSeriesData.observe(fragment.getViewLifecycleOwner(), popularSeriesObserver);
                dialogCollection12.setOnDismissListener(d -> popularSeriesData.removeObserver(popularSeriesObserver));
                dialogCollection12.show();
                dialogCollection12.getWindow().setAttributes(params2);
                dialogCollection12.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialogCollection12, 3));
                dialogCollection12.show();
                dialogCollection12.getWindow().setAttributes(params2);
                return;

            case 3:
                // When logged in, this tap shows the plans and rebinds the button, so
                // later taps run the default branch.
                if (fragment.tokenManager.getToken().getToken() != null) {
                    // Logged in: the subscribe button now opens the plans
                    fragment.subscriptionBinding.subscribeButton.setOnClickListener(new CategoryDialogClickListener(fragment, 4));
                    // This first plans observer is added without removing earlier ones; the
                    // default branch clears them before adding its own.
                    fragment.plansViewModel.plans.observe(fragment.getViewLifecycleOwner(), new HomePlansObserver(fragment, 3));
                    return;
                } else {
                    // While logged out the button keeps this listener, so each tap repeats the
                    // message until a token exists.
                    UiUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }

            default:
                // removeObservers drops every observer on plans tied to this view lifecycle owner,
                // including the one added by action 3, so each tap leaves exactly one
                // HomePlansObserver from this path.
                fragment.plansViewModel.plans.removeObservers(fragment.getViewLifecycleOwner());
                fragment.plansViewModel.plans.observe(fragment.getViewLifecycleOwner(), new HomePlansObserver(fragment, 3));
                return;

        }
    }
}
