/*
 * Handles three home actions chosen by the code given at construction: 0 closes the task with
 * finishAffinity, 1 shows a full-screen bottom dialog of the most popular movies, and any other
 * value shows the same kind of dialog for trending titles. Both dialog branches follow one
 * sequence: set the view model's category, fetch the matching LiveData, observe it with the
 * fragment's view lifecycle, and detach that observer when the dialog is dismissed. The two differ
 * only in title, category string, observer class and close-button listener.
 */
package app.home.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks2.DialogButtonListener;
import app.ui.callbacks2.DismissClickListener;
import app.ui.callbacks2.LiveDataObserver;

import com.galvevik.app.R;

public final class MovieCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public MovieCategoryClickListener(HomeFragment2 homeFragment2, int i) {
        this.action = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, so the app closes instead of stepping back.
                fragment.requireActivity().finishAffinity();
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
                ((TextView) dialogCollection1.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.most_popular));
                // The category is set before getMoviesByCategory so the LiveData fetched next is
                // the popular-movies one.
                fragment.moviesViewModel.category.setValue("popularmovies");
                final LiveData popularData = fragment.moviesViewModel.getMoviesByCategory();
                final RecyclerSwitchObserver popularObserver = new RecyclerSwitchObserver(fragment, titlesList, 0);
                popularData.observe(fragment.getViewLifecycleOwner(), popularObserver);
                // A new dialog and observer are made on every tap; removing the observer on
                // dismiss stops them from accumulating on the shared LiveData.
                dialogCollection1.setOnDismissListener(dialogInterface -> popularData.removeObserver(popularObserver));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                dialogCollection1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogCollection1, 2));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                return;

            default:
                final Dialog dialogCollection12 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params2 = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialogCollection12, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(dialogCollection12, params2);
                params2.gravity = android.view.Gravity.BOTTOM;
                params2.width = -1;
                params2.height = -1;
                RecyclerView titlesList2 = (RecyclerView) dialogCollection12.findViewById(R.id.rv_movies_genres);
                ((TextView) dialogCollection12.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.trending_now));
                // The trending branch changes the same shared category value, so it replaces
                // whatever category an earlier dialog set.
                fragment.moviesViewModel.category.setValue("trending");
                final LiveData trendingData = fragment.moviesViewModel.getMoviesByCategory();
                final LiveDataObserver trendingObserver = new LiveDataObserver(1, fragment, titlesList2);
                trendingData.observe(fragment.getViewLifecycleOwner(), trendingObserver);
                dialogCollection12.setOnDismissListener(dialogInterface -> trendingData.removeObserver(trendingObserver));
                dialogCollection12.show();
                dialogCollection12.getWindow().setAttributes(params2);
                dialogCollection12.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(dialogCollection12, 3));
                dialogCollection12.show();
                dialogCollection12.getWindow().setAttributes(params2);
                return;
        }
    }
}
