/*
 * Dismisses its dialog whenever the attached view is clicked; the type value is kept in a public
 * field and onClick never reads it.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every type simply closes the dialog.
        dialog.dismiss();
    }
}
