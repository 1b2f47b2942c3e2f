/*
 * Click handler whose action code picks its behavior. Code 0 opens a full-screen bottom dialog and
 * writes "animesEpisodesAll" into the genres view model's errorMessage. A switchMap of that value
 * feeds a RecyclerSwitchObserver on the dialog's list, and the observer is detached on dismiss.
 * Any other code opens the anime link from the session settings, or a string resource link when
 * that setting is blank.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;

import app.player.callbacks.EpisodesQueryFunction;
import app.ui.callbacks2.DismissClickListener;

public final class HomeAnimesClickListener implements View.OnClickListener {

    /**
     * Fragment supplying the activity, view model, lifecycle owner and session settings that
     * onClick reads.
     */
    public final HomeFragment2 host;
    public final int action; // 0 = latest animes, otherwise open configured link

    public HomeAnimesClickListener(HomeFragment2 host, int action) {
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
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen from
                // the bottom edge; these edits reach the window only through setAttributes after
                // show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = deal.findViewById(R.id.rv_movies_genres);
                TextView title = deal.findViewById(R.id.movietitle);
                title.setText(host.requireActivity().getString(R.string.latest_animes));
                // Set before observing, so the switchMap below first maps "animesEpisodesAll";
                // setValue needs the main thread, which a click callback runs on.
                host.streamingGenresViewModel.errorMessage.setValue("animesEpisodesAll");
                StreamingGenresViewModel model = host.streamingGenresViewModel;

                RecyclerSwitchObserver observer = new RecyclerSwitchObserver(host, recyclerView, 1);
                LiveData latest = Transformations.switchMap(model.errorMessage,
                        new EpisodesQueryFunction(model, 3));
                latest.observe(host.getViewLifecycleOwner(), observer);
                // Each click makes a new switchMap LiveData and observer; removing it on dismiss
                // stops a closed dialog's list from receiving updates until the view is destroyed.
                deal.setOnDismissListener(d -> latest.removeObserver(observer));

                deal.show();
                deal.getWindow().setAttributes(params);
                deal.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissClickListener(deal, 3));
                deal.show();
                deal.getWindow().setAttributes(params);
                break;
            }
            default:
                // A null, empty or whitespace-only setting such as "  " fails this test and falls
                // back to the string resource.
                if (host.appSession.getSettings().getAnimesLinkUrl() != null &&
                        !host.appSession.getSettings().getAnimesLinkUrl().trim().isEmpty()) {
                    host.requireActivity().startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.appSession.getSettings().getAnimesLinkUrl())));
                } else {
                    host.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.getString(R.string.yobex))));
                }
                break;
        }
    }
}
