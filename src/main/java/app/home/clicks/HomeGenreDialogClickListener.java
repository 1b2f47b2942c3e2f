/*
 * Click handler that opens a full-screen bottom dialog listing either latest series episodes or
 * recommended titles, depending on the action code. The episodes branch writes "seriesEpisodesAll"
 * into the genres view model's errorMessage and observes a switchMap of it. The other branch sets
 * the movies view model's query to "recommended" and observes getResults(). Both bind a
 * LinearRecyclerObserver to the dialog's list and pass the close button and window params to a_2.j
 * with different mode numbers.
 */
package app.home.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;

import app.player.callbacks.EpisodesQueryFunction;

public final class HomeGenreDialogClickListener implements View.OnClickListener {

    public final HomeFragment2 host;
    public final int action; // 0 = latest episodes, otherwise recommended

    public HomeGenreDialogClickListener(HomeFragment2 host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int i = HomeFragment2.fragmentCounter2;
                Dialog deal = new Dialog(host.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(deal, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(deal, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; these values reach the window
                // through setAttributes after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = deal.findViewById(R.id.rv_movies_genres);
                TextView title = deal.findViewById(R.id.movietitle);
                title.setText(host.requireActivity().getString(R.string.latest_episodes));
                // Written before observing, so the switchMap below starts from this key rather
                // than whatever value the model held.
                host.streamingGenresViewModel.errorMessage.setValue("seriesEpisodesAll");
                StreamingGenresViewModel model = host.streamingGenresViewModel;

                // The observer is bound to the view lifecycle and is removed when the dialog is
                // dismissed or the fragment's view is destroyed.
                LinearRecyclerObserver episodesObserver = new LinearRecyclerObserver(host, recyclerView, 0);
                // EpisodesQueryFunction with mode 3 supplies the LiveData that switchMap forwards
                // for each errorMessage value; the anime dialog uses the same function and mode.
                LiveData episodesData = Transformations.switchMap(model.errorMessage,
                        new EpisodesQueryFunction(model, 3));
                episodesData.observe(host.getViewLifecycleOwner(), episodesObserver);
                // Detaching on dismiss means a closed dialog stops receiving rows; once
                // unobserved, the switchMap result also stops listening to errorMessage.
                deal.setOnDismissListener(d -> episodesData.removeObserver(episodesObserver));

                deal.show();
                deal.getWindow().setAttributes(params);
                // The close button and the same params go to a_2.j with mode 2; the recommended
                // branch passes mode 4.
                android.support.v4.media.a_2.j(deal, 2, deal.findViewById(R.id.bt_close), params);
                break;
            }
            default: {
                int i = HomeFragment2.fragmentCounter2;
                Dialog deal = new Dialog(host.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(deal, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(deal, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = deal.findViewById(R.id.rv_movies_genres);
                TextView title = deal.findViewById(R.id.movietitle);
                title.setText(host.requireActivity().getString(R.string.recommended_for_you));
                // Query key read by the movies view model; the same field takes "choosed" and
                // "topteen" in the other home dialogs.
                host.moviesViewModel.query.setValue("recommended");

                // LinearRecyclerObserver mode 1 belongs to this query; mode 0 serves the
                // latest-episodes branch.
                LinearRecyclerObserver resultsObserver = new LinearRecyclerObserver(host, recyclerView, 1);
                LiveData resultsData = host.moviesViewModel.getResults();
                resultsData.observe(host.getViewLifecycleOwner(), resultsObserver);
                // Same cleanup as the episodes branch, so each closed dialog's observer is dropped
                // instead of piling up until the view is destroyed.
                deal.setOnDismissListener(d -> resultsData.removeObserver(resultsObserver));

                deal.show();
                deal.getWindow().setAttributes(params);
                android.support.v4.media.a_2.j(deal, 4, deal.findViewById(R.id.bt_close), params);
                break;
            }
        }
    }
}
