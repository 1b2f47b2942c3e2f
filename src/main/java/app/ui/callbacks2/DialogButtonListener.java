package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's button that closes it: a click dismisses the dialog. The kind tells the dialogs that
 * share the class apart; every kind closes its dialog the same way.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
