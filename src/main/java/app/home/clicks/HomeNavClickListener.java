/*
 * Click handler whose action code chooses among three actions: starting the settings screen,
 * opening a full-screen dialog of streaming items, or opening the navigation link from the session
 * settings. The dialog branch writes "streaming" into the genres view model's errorMessage and
 * maps it through StreamingQueryFunction with switchMap. It feeds the result to a LiveDataObserver
 * on the dialog's list. Any other code falls back to a string resource link when the setting is
 * null or blank.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;

import app.ui.callbacks2.LiveDataObserver;
import streaming.StreamingQueryFunction;

public final class HomeNavClickListener implements View.OnClickListener {

    public final HomeFragment2 host;
    public final int action; // 0 = settings, 1 = streaming dialog, otherwise open configured link

    public HomeNavClickListener(HomeFragment2 host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int i = HomeFragment2.fragmentCounter2;
                // An explicit intent for SettingsActivity, started on the host's activity rather
                // than the fragment.
                host.requireActivity().startActivity(
                        new Intent(host.requireActivity(), SettingsActivity.class)
                );
                break;
            }
            case 1: {
                int i = HomeFragment2.fragmentCounter2;
                Dialog deal = new Dialog(host.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(deal, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(deal, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; setAttributes after show() applies
                // them to the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = deal.findViewById(R.id.rv_movies_genres);
                TextView title = deal.findViewById(R.id.movietitle);
                title.setText(host.requireActivity().getString(R.string.streaming_home));

                // Set before the switchMap is observed, so its first mapping uses "streaming".
                host.streamingGenresViewModel.errorMessage.setValue("streaming");
                StreamingGenresViewModel model = host.streamingGenresViewModel;

                // The observer is bound to the view lifecycle and is removed when the dialog is
                // dismissed or the fragment's view is destroyed.
                LiveDataObserver observer = new LiveDataObserver(1, host, recyclerView);
                // StreamingQueryFunction with mode 1 supplies the LiveData that switchMap follows
                // for each errorMessage value; the observer above also takes mode 1.
                androidx.lifecycle.LiveData streamingData = Transformations.switchMap(model.errorMessage,
                        new StreamingQueryFunction(model, 1));
                streamingData.observe(host.getViewLifecycleOwner(), observer);
                deal.setOnDismissListener(d -> streamingData.removeObserver(observer));

                deal.show();
                deal.getWindow().setAttributes(params);
                // Close button and params go to n0_2.l with mode 3.
                com.applovin.exoplayer2.n0_2.l(deal, 3, deal.findViewById(R.id.bt_close), params);
                break;
            }
            default: {
                // A null, empty or spaces-only setting uses the fallback resource; only the
                // fallback is started from the fragment rather than its activity.
                if (host.appSession.getSettings().getNavLinkUrl() != null &&
                        !host.appSession.getSettings().getNavLinkUrl().trim().isEmpty()) {
                    host.requireActivity().startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.appSession.getSettings().getNavLinkUrl())));
                } else {
                    host.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(host.getString(R.string.yobex))));
                }
                break;
            }
        }
    }
}
