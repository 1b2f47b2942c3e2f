/*
 * Dismisses the held dialog on any click of the attached view; the stored type number is never
 * read, so it changes nothing.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogOnClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every type simply closes the dialog.
        dialog.dismiss();
    }
}
