/*
 * Handles the result of a report sent from the episodes adapter: success closes the report dialog
 * and shows a report_sent toast, using the adapter's context for both the string and the toast.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.galvevik.app.R;

import app.data.reports.ReportResponse;

import org.jetbrains.annotations.NotNull;

public final class ReportResultObserver implements mi.j_2 {
    public final EpisodesAdapter.AdDialogHolder owner;

    public final Dialog dialog;

    public ReportResultObserver(EpisodesAdapter.AdDialogHolder owner, Dialog dialog) {
        this.owner = owner;

        this.dialog = dialog;
    }

    @Override
    public void a(@NotNull ni.b_2 disposable) {

    }

    @Override
    public void b(@NotNull Object obj) {
        // The response is cast, so another type throws ClassCastException, but its contents are
        // never read; any successful value counts as sent.
        ReportResponse response = (ReportResponse) obj;
        // The dialog is dismissed before the toast, so the confirmation appears over the screen
        // underneath.
        this.dialog.dismiss();
        Context context = this.owner.outer.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    /**
     * On failure the dialog stays open and a toast shows the error.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(this.owner.outer.context, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
