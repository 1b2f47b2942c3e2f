package com.applovin.exoplayer2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.callbacks2.DismissDialogClickListener;

import episodes.Episode;

/**
 * The app's dialog helpers that the shrinker filed under this package: they set up a custom
 * dialog's window and content, and wire its close button.
 */
public final class n0_2 {

    private n0_2() {
    }

    /**
     * Makes a new dialog on context and sets it up as {@link #e} does.
     */
    public static Dialog c(Context context, int feature, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        e(dialog, feature, layoutResId, cancelable);
        return dialog;
    }

    /**
     * Asks for the window feature (1 is Window.FEATURE_NO_TITLE), then sets the layout as the
     * dialog's content and whether back and outside taps cancel it. Hands back the dialog's window
     * for the caller to style.
     */
    public static Window e(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * The episode's id, as the player records take it.
     */
    public static Integer f(Episode episode) {
        return episode.getId();
    }

    /**
     * Makes closeView dismiss the dialog through the DismissDialogClickListener of kind, then shows
     * the dialog and applies params to its window.
     */
    public static void l(Dialog dialog, int kind, View closeView,
            WindowManager.LayoutParams params) {
        closeView.setOnClickListener(new DismissDialogClickListener(dialog, kind));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
