package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's close button: a click dismisses the dialog. The kind tells the dialogs that share the
 * class apart; every kind closes its dialog the same way.
 */
public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogCancelListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
