package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.settings.SettingsActivity;

/**
 * The settings button of a dialog (go pro, Wi-Fi only): a click opens the settings screen from
 * the context, then closes the dialog. The kind tells the dialogs that share the class apart.
 */
public final class ContextDialogClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;
    public final int kind;

    public ContextDialogClickListener(Context context, Dialog dialog, int kind) {
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    public ContextDialogClickListener(int kind, Context context, Dialog dialog) {
        this(context, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
