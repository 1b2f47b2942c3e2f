/*
 * Click handler whose action code picks one of two paths. One opens a full-screen dialog listing
 * the movies view model's results for the query "choosed". The other opens the choice link from
 * the session settings, with a string resource as fallback when that setting is blank. The dialog
 * ties its observer to the fragment's view lifecycle and removes it on dismiss.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import app.ui.callbacks2.MovieDismissClickListener;

public final class HomeChoiceClickListener implements View.OnClickListener {

    public final HomeFragment2 host;
    public final int action; // 0 = chosen titles dialog, otherwise open configured link

    public HomeChoiceClickListener(HomeFragment2 host, int action) {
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
                // Gravity 80 is BOTTOM and -1 is MATCH_PARENT for both sizes; the params are
                // applied after show() through setAttributes.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = deal.findViewById(R.id.rv_movies_genres);
                TextView title = deal.findViewById(R.id.movietitle);
                title.setText(host.requireActivity().getString(R.string.recommended_for_you));
                // Query set on moviesViewModel before the dialog observes getResults(); the
                // observer below uses mode 0, as the section dialog does.
                host.moviesViewModel.query.setValue("choosed");

                RecyclerSwitchObserver observer = new RecyclerSwitchObserver(host, recyclerView, 0);
                LiveData results = host.moviesViewModel.getResults();
                results.observe(host.getViewLifecycleOwner(), observer);
                // Without this, the observer of a dismissed dialog would stay attached to the
                // results until the fragment's view is destroyed.
                deal.setOnDismissListener(d -> results.removeObserver(observer));

                deal.show();
                deal.getWindow().setAttributes(params);
                deal.findViewById(R.id.bt_close)
                        .setOnClickListener(new MovieDismissClickListener(deal, 2));
                deal.show();
                deal.getWindow().setAttributes(params);
                break;
            }
            default:
                // Both branches start from the fragment itself; a blank setting like " " trims to
                // empty and uses the fallback.
                if (host.appSession.getSettings().getChoiceLinkUrl() != null &&
                        !host.appSession.getSettings().getChoiceLinkUrl().trim().isEmpty()) {
                    host.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.appSession.getSettings().getChoiceLinkUrl())));
                } else {
                    host.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.getString(R.string.yobex))));
                }
                break;
        }
    }
}
