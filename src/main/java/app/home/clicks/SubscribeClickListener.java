/*
 * On each click, subscribes to the API's resendEmail call and feeds its result into a new
 * MutableLiveData through LiveDataResultObserver. That LiveData is observed for the fragment's
 * view lifecycle by a PaymentStatusObserver, which restores the buttons passed in here once a
 * result arrives. The click then wires the dialog's close button and shows the dialog with the
 * stored window parameters.
 */
package app.home.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.repository.LiveDataResultObserver;
import com.galvevik.app.R;

public final class SubscribeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Button payButton;
    public final LinearLayout buttonLayout;
    public final ImageButton closeButton;
    public final PlanStatusObserver owner;
    public final TextView messageView;
    public final WindowManager.LayoutParams windowParams;

    public SubscribeClickListener(
            PlanStatusObserver owner,
            Button payButton,
            LinearLayout buttonLayout,
            ImageButton closeButton,
            Dialog dialog,
            TextView messageView,
            WindowManager.LayoutParams windowParams
    ) {
        this.owner = owner;
        this.payButton = payButton;
        this.buttonLayout = buttonLayout;
        this.closeButton = closeButton;
        this.dialog = dialog;
        this.messageView = messageView;
        this.windowParams = windowParams;
    }

    @Override
    public void onClick(View v) {
        // A fresh LiveData is made for each click. Every click therefore starts its own request
        // with its own observer, and results from earlier clicks still reach their own
        // PaymentStatusObserver.
        final MutableLiveData mResults = new MutableLiveData<>();
        this.owner.fragment.loginViewModel.authRepository.api.resendEmail().subscribe(new LiveDataResultObserver(mResults));
        mResults.observe(this.owner.fragment.getViewLifecycleOwner(), new PaymentStatusObserver(this.owner, this.payButton, this.buttonLayout, this.closeButton));
        final View btClose = this.dialog.findViewById(R.id.bt_close);
        btClose.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(2, this.messageView, this.payButton, this.closeButton));
        this.dialog.show();
        // The stored window parameters are applied after show(), once the dialog window is
        // displayed.
        this.dialog.getWindow().setAttributes(this.windowParams);
    }
}
