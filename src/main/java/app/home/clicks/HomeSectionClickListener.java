/*
 * Click handler whose action code chooses among three actions: the profile editing screen, a
 * full-screen dialog of the movies view model's results for the query "topteen", or the section
 * link from the session settings. The dialog observes getResults() through a
 * RecyclerSwitchObserver on the fragment's view lifecycle and removes it on dismiss. Any other
 * code opens a string resource link when the setting is null or blank.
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
import com.galvevik.app.ui.base.BaseActivity;

import app.ui.callbacks2.DismissDialogClickListener2;
import com.galvevik.app.ui.profile.EditProfileActivity;

public final class HomeSectionClickListener implements View.OnClickListener {

    public final HomeFragment2 host;
    public final int action; // 0 = account screen, 1 = latest movies dialog, otherwise open configured link

    public HomeSectionClickListener(HomeFragment2 host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int i = HomeFragment2.fragmentCounter2;
                // Explicit intent started from the fragment itself.
                host.startActivity(new Intent(host.requireActivity(), EditProfileActivity.class));
                break;
            }
            case 1: {
                int i = HomeFragment2.fragmentCounter2;
                Dialog deal = new Dialog(host.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(deal, 1, R.layout.dialog_movies_by_genres,
                                false));

                r0_2.j(deal, params);

                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, applied by setAttributes after
                // show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = deal.findViewById(R.id.rv_movies_genres);
                TextView title = deal.findViewById(R.id.movietitle);
                title.setText(host.requireActivity().getString(R.string.latest_movies_amp_series));
                // Same query field that takes "choosed" and "recommended" in the other dialogs;
                // mode 0 on the observer matches the choice dialog.
                host.moviesViewModel.query.setValue("topteen");

                RecyclerSwitchObserver resultsObserver = new RecyclerSwitchObserver(host, recyclerView, 0);
                LiveData results = host.moviesViewModel.getResults();
                results.observe(host.getViewLifecycleOwner(), resultsObserver);
                // Drops the observer when the dialog closes, so a closed list is not updated until
                // the view is destroyed.
                deal.setOnDismissListener(d -> results.removeObserver(resultsObserver));

                deal.show();
                deal.getWindow().setAttributes(params);

                deal.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissDialogClickListener2(deal, 1));

                deal.show();
                deal.getWindow().setAttributes(params);
                break;
            }
            default:
                // A setting like " " trims to empty, so the fallback link opens; a real URL is
                // started from the activity.
                if (host.appSession.getSettings().getSectionLinkUrl() != null &&
                        !host.appSession.getSettings().getSectionLinkUrl().trim().isEmpty()) {
                    host.requireActivity().startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.appSession.getSettings().getSectionLinkUrl())));
                } else {
                    host.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.getString(R.string.yobex))));
                }
                break;
        }
    }
}
