package details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The "go pro" button of a subscribe or unlock dialog: opens the settings screen, where the user
 * subscribes, and closes the dialog.
 */
public final class GoProClickListener implements View.OnClickListener {

    /** The settings screen, by class name. */
    public static final String SETTINGS = "com.galvevik.app.ui.settings.SettingsActivity";

    public final Dialog dialog;

    /** kind tells the dialogs apart; owner is the row or screen that showed the dialog. */
    public GoProClickListener(int kind, Object owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent().setClassName(context, SETTINGS));
        dialog.dismiss();
    }
}
