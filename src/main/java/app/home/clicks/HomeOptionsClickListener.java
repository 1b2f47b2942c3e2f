/*
 * Dispatches home menu taps by an action code set at construction: 0 shows subscription plans to a
 * logged-in user, 1 opens profile selection or editing depending on a settings flag, 2 shows a
 * full-screen dialog of all casters, and 3, 4 and the default branch open web links from settings
 * through an ACTION_VIEW intent. Unlike the sibling listeners, it keeps state across taps, storing
 * the plans observer it last registered so the next tap can remove it before adding another.
 * Settings are read from the fragment's settings manager at tap time, so changes there apply on
 * the next tap.
 */
package app.home.clicks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.casters.CastersAdapter;
import mappers.CastersSwitchMapper;
import dialogs.DialogCancelListener;

import com.galvevik.app.R;
import com.galvevik.app.ui.profile.EditProfileActivity;
import com.galvevik.app.ui.users.UserProfiles;

public final class HomeOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;
    /**
     * Holds the observer from the previous action-0 tap; it is null until the first logged-in tap
     * and belongs to this instance only, so observers added by other listeners are not removed
     * here.
     */
    private HomePlansObserver plansObserver;

    public HomeOptionsClickListener(HomeFragment2 homeFragment2, int i) {
        this.action = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (fragment.tokenManager.getToken().getToken() != null) {
                    // Removing the previous observer first keeps one plans observer per listener,
                    // so a plans change is not handled once for each earlier tap.
                    if (plansObserver != null) {
                        fragment.plansViewModel.plans.removeObserver(plansObserver);
                    }
                    plansObserver = new HomePlansObserver(fragment, 0);
                    fragment.plansViewModel.plans.observe(fragment.getViewLifecycleOwner(), plansObserver);
                    return;
                } else {
                    UiUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }

            case 1:
                // Only a value of exactly 1 enables profiles; 0 or any other value opens profile
                // editing instead.
                if (fragment.settingsManager.getSettings().getProfilesEnabled() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                    return;
                }

            case 2:
                final Dialog dialogCollection1 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialogCollection1, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(dialogCollection1, params);
                params.gravity = android.view.Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                final RecyclerView titlesList = (RecyclerView) dialogCollection1.findViewById(R.id.rv_movies_genres);
                final TextView dialogTitle = (TextView) dialogCollection1.findViewById(R.id.movietitle);
                // A new adapter is created on every tap and handed to the observer together with
                // the dialog's list.
                final CastersAdapter rvgenresAdapter = new CastersAdapter(fragment.requireActivity(), fragment.mediaRepository);
                dialogTitle.setText(R.string.casters);
                // The query is set before switchMap so the mapped LiveData has a source value as
                // soon as it is observed; switchMap calls the mapper each time the query changes
                // and re-emits from the LiveData it returns.
                fragment.castersViewModel.query.setValue("allCasters");
                final LiveData castersData = Transformations.switchMap(fragment.castersViewModel.query, new CastersSwitchMapper(fragment.castersViewModel, 1));
                final AdapterGridObserver castersObserver = new AdapterGridObserver(fragment, titlesList, rvgenresAdapter);
                castersData.observe(fragment.getViewLifecycleOwner(), castersObserver);
                // Only the observer is removed on dismiss; the switchMap result is local to this
                // tap, and the next tap builds a new one.
                dialogCollection1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        castersData.removeObserver(castersObserver);
                    }
                });
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                dialogCollection1.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialogCollection1, 1));
                dialogCollection1.show();
                dialogCollection1.getWindow().setAttributes(params);
                return;

            case 3:
                // Null and empty links are both ignored, so the tap does nothing instead of
                // parsing an empty URI.
                if (fragment.settingsManager.getSettings().getLinkUrl() == null || fragment.settingsManager.getSettings().getLinkUrl().isEmpty()) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getLinkUrl()));
                fragment.requireActivity().startActivity(intent);
                return;

            case 4:
                // An empty website URL falls back to the yobex string resource; a non-empty one is
                // opened as given.
                if (fragment.settingsManager.getSettings().getWebsiteUrl().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getWebsiteUrl())));
                    return;
                }

            default:
                // trim() makes a whitespace-only alternate URL count as empty, so a value of two
                // spaces opens the yobex resource instead.
                if (fragment.settingsManager.getSettings().getAlternateWebsiteUrl() == null || fragment.settingsManager.getSettings().getAlternateWebsiteUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getAlternateWebsiteUrl())));
                    return;
                }
        }
    }
}
