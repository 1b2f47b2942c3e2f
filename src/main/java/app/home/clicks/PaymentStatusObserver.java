/*
 * Reacts to the result of the resendEmail request started in SubscribeClickListener. In both
 * outcomes it brings back the confirm and close buttons and hides the progress layout, then tells
 * the user either that a confirmation mail was sent or that the server could not be reached. The
 * fragment, its activity and the signed-in user's email are reached through the owning
 * PlanStatusObserver.
 */
package app.home.clicks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import api.Resource;
import app.support.UiUtils;
import com.galvevik.app.R;

public final class PaymentStatusObserver implements Observer {
    public final Button confirmButton;
    public final LinearLayout progressLayout;
    public final ImageButton closeButton;
    public final PlanStatusObserver owner;

    public PaymentStatusObserver(
            PlanStatusObserver owner,
            Button confirmButton,
            LinearLayout progressLayout,
            ImageButton closeButton
    ) {
        this.owner = owner;
        this.confirmButton = confirmButton;
        this.progressLayout = progressLayout;
        this.closeButton = closeButton;
    }

    @Override
    public void onChanged(Object res) {
        // Expects a non-null Resource. Only SUCCESS counts as success; any other status brings the
        // buttons back and says the server could not be reached.
        final Resource resource = (Resource) res;
        if (resource.status == Resource.ResultStatus.SUCCESS) {
            this.confirmButton.setVisibility(View.VISIBLE);
            this.progressLayout.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
            // The email is appended directly to the rest_confirmation_mail string with no
            // separator, so any spacing must already be part of that string. requireActivity
            // throws IllegalStateException if the fragment is detached.
            UiUtils.showMessage(this.owner.fragment.requireActivity(), this.owner.fragment.requireActivity().getString(R.string.rest_confirmation_mail) + this.owner.fragment.authManager.getUserInfo().getEmail());
        } else {
            this.confirmButton.setVisibility(View.VISIBLE);
            this.progressLayout.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
            UiUtils.showMessage(this.owner.fragment.requireActivity(), this.owner.fragment.requireActivity().getString(R.string.connection_server_down));
        }
    }
}
