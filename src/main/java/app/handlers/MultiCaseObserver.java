/*
 * Serves three unrelated LiveData streams, picked by kind: 0 handles a report reply, 1 handles the
 * comments returned after sending one, and any other kind forwards a Boolean to a Stripe
 * payment-methods fragment. The two constructor objects are cast per kind, so callers must pass
 * the types each case expects, or onChanged throws ClassCastException.
 */
package app.handlers;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.data.reports.ReportResponse;
import seasons.SeasonData;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

public final class MultiCaseObserver implements Observer {
    public final Object second;
    public final Object first;
    public final int kind;

    /**
     * The third parameter is stored as second: for kind 0 it is the Dialog, for kind 1 the
     * RecyclerView, and otherwise the layout manager.
     */
    public MultiCaseObserver(int kind, Object first, Object first2) {
        this.kind = kind;
        this.first = first;
        this.second = first2;
    }

    @Override
    public void onChanged(Object s) {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        
        switch (kind) {
            case 0: {
                SerieDetailsActivity activity = (SerieDetailsActivity) firstArg;
                Dialog dialog = (Dialog) secondArg;
                ReportResponse response = (ReportResponse) s;

                // A null reply leaves the report dialog open and shows no message.
                if (response != null) {
                    dialog.dismiss();
                    UiUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
                break;
            }
            case 1: {
                CommentSentObserver observer = (CommentSentObserver) firstArg;
                RecyclerView recyclerView = (RecyclerView) secondArg;
                SeasonData response = (SeasonData) s;

                SerieDetailsActivity activity = observer.activity;
                activity.downloadHelper.setComments(
                    response.getComments(),
                    activity,
                    activity.adapterConfig
                );

                // Reads the count from the adapter already attached, so the RecyclerView needs an
                // adapter before this case runs; with an empty list, lastIndex is -1.
                int lastIndex = recyclerView.getAdapter().getItemCount() - 1;
                recyclerView.scrollToPosition(lastIndex);

                // Reattaches downloadHelper and notifies it, so the list redraws with the comments
                // just set.
                recyclerView.setAdapter(activity.downloadHelper);
                activity.downloadHelper.notifyDataSetChanged();
                break;
            }
            default: {
                BasePaymentMethodsListFragment baseFragment = (BasePaymentMethodsListFragment) firstArg;
                BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager = (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) secondArg;
                Boolean show = (Boolean) s;
                
                BasePaymentMethodsListFragment.m(
                    baseFragment,
                    layoutManager,
                    show
                );
                break;
            } 
        }
    }
}
