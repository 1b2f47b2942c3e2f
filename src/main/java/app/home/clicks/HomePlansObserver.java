/*
 * Observer of SeasonData whose action code decides whether a change fills one of the host's home
 * lists or opens a full-screen plans dialog. The dialog paths build a fresh Dialog and
 * PlansAdapter on every emission. They lay the plans out in a horizontal list with a spacing
 * decoration and give the adapter the plans and the host's session before showing. The list paths
 * copy series or latest items into the host's adapters and toggle the matching section and header
 * by item count.
 */
package app.home.clicks;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import seasons.SeasonData;
import dialogs.DialogCancelListener;
import app.plans.PlansAdapter;

import app.ui.callbacks2.DialogButtonListener;

public final class HomePlansObserver implements Observer {

    public final HomeFragment2 host;
    public final int action; // 0 and default = plans dialog, 1 and 2 = home lists

    public HomePlansObserver(HomeFragment2 host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onChanged(Object data) {
        // The cast runs before the switch, so every action needs a SeasonData; a null value fails
        // as soon as a getter is called on it.
        SeasonData movie = (SeasonData) data;
        switch (action) {
            case 0: {
                int i = HomeFragment2.fragmentCounter2;
                Dialog dialogPlans = new Dialog(host.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialogPlans, 1,
                                R.layout.dialog_plans_display, true));
                r0_2.j(dialogPlans, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; these take effect once
                // setAttributes runs after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView rv = dialogPlans.findViewById(R.id.recycler_view_plans);
                PlansAdapter fa = new PlansAdapter();
                // Horizontal, non-reversed layout, so plans scroll sideways.
                rv.setLayoutManager(new LinearLayoutManager(
                        host.requireActivity(), RecyclerView.HORIZONTAL, false));
                rv.addItemDecoration(new GridSpacingDecoration(1,
                        UiUtils.toPixels(host.requireActivity(), 0)));
                // The adapter is attached before its data, so the notify below is what makes the
                // plans appear.
                rv.setAdapter(fa);
                fa.plans = movie.getPlans();
                fa.appSession = host.appSession;
                fa.notifyDataSetChanged();
                dialogPlans.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogButtonListener(dialogPlans, 2));
                dialogPlans.show();
                dialogPlans.getWindow().setAttributes(params);
                break;
            }
            case 1:
                host.seriesListAdapter.items = movie.getSeries();
                host.seriesListAdapter.context = host.requireActivity();
                host.seriesListAdapter.notifyDataSetChanged();
                // An empty series list hides both the section and its header; any item shows them.
                if (host.seriesListAdapter.getItemCount() == 0) {
                    host.binding.seriesSection.setVisibility(View.GONE);
                    host.binding.seriesHeader.setVisibility(View.GONE);
                } else {
                    host.binding.seriesSection.setVisibility(View.VISIBLE);
                    host.binding.seriesHeader.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                host.latestListAdapter.items = movie.getLatest();
                host.latestListAdapter.context = host.requireActivity();
                host.latestListAdapter.notifyDataSetChanged();
                // Same visibility rule for the latest list.
                if (host.latestListAdapter.getItemCount() == 0) {
                    host.binding.latestSection.setVisibility(View.GONE);
                    host.binding.latestHeader.setVisibility(View.GONE);
                } else {
                    host.binding.latestSection.setVisibility(View.VISIBLE);
                    host.binding.latestHeader.setVisibility(View.VISIBLE);
                }
                break;
            default: {
                // Same plans dialog as action 0, differing only in the close button's listener.
                int i = HomeFragment2.fragmentCounter2;
                Dialog deal = new Dialog(host.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(deal, 1,
                                R.layout.dialog_plans_display, true));
                r0_2.j(deal, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView rv = deal.findViewById(R.id.recycler_view_plans);
                PlansAdapter fa = new PlansAdapter();
                rv.setLayoutManager(new LinearLayoutManager(
                        host.requireActivity(), RecyclerView.HORIZONTAL, false));
                rv.addItemDecoration(new GridSpacingDecoration(1,
                        UiUtils.toPixels(host.requireActivity(), 0)));
                rv.setAdapter(fa);
                fa.plans = movie.getPlans();
                fa.appSession = host.appSession;
                fa.notifyDataSetChanged();
                deal.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogCancelListener(deal, 4));
                deal.show();
                deal.getWindow().setAttributes(params);
                break;
            }
        }
    }
}
