package androidx.datastore.preferences.protobuf;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.ui.callbacks2.StreamDialogDismissListener;

import b9.CastHelper;

import df.AppSession;

/**
 * The app's dialog helpers that the shrinker filed under this package: they copy a dialog
 * window's attributes and wire a dialog's close button; d gives the key cast links are resolved
 * with.
 */
public final class r0_2 {

    private r0_2() {
    }

    /**
     * Copies the dialog window's current attributes into params, so the caller changes only
     * gravity and size.
     */
    public static void j(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }


    /**
     * Makes closeView dismiss the dialog through the StreamDialogDismissListener of kind, then
     * shows the dialog and applies params to its window.
     */
    public static void i(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(new StreamDialogDismissListener(dialog, kind));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The extractor key helper resolves links with: the one the settings hold. */
    public static String d(AppSession session, CastHelper helper) {
        return session.getSettings().getExtractorKey();
    }
}
