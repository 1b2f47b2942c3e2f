/*
 * Builds and shows the app's small modal dialogs, one static method per message. Each method makes
 * a new Dialog with its own layout, either directly or through n0_2.c, and takes LayoutParams for
 * its window from e_2.f. It then sets both width and height to WRAP_CONTENT and attaches click
 * listeners to the layout's buttons, handing each listener the dialog it belongs to. No state is
 * kept between calls, so every call yields a separate dialog.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.a_2;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.applovin.exoplayer2.n0_2;
import com.galvevik.app.R;

import dialogs.DialogCancelListener;
import app.ui.callbacks2.DialogButtonListener;
import app.ui.callbacks2.DismissClickListener;
import app.ui.callbacks2.DismissClickListener2;
import app.ui.handlers.ContextDialogClickListener;

public final class DialogFactory {
    
    /*
     * Dialog shown when logging in fails.
     * */
    public static void showErrorLoginDialog(AppCompatActivity context) {
        // The login-error dialog is built by hand rather than through n0_2.c;
        // Window.FEATURE_NO_TITLE has to be requested before setContentView, or Android throws.
        final Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        // WRAP_CONTENT on both axes makes the dialog take the size of its layout's content.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogButtonListener(dialog, 19));
        
        // Close uses DismissClickListener2, as in showAboutNoDownloadDialog; DismissClickListener
        // appears only on bt_getcode, in the payment, episode and premium dialogs.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 17));
        dialog.show();
        // setAttributes comes after show(), so the edited width and height are handed to the
        // window once it is displayed.
        dialog.getWindow().setAttributes(lp);
    }
    
    /*
     * Dialog shown when a payment fails.
     * */
    public static void showErrorPaymentDialog(AppCompatActivity context) {
        final Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 15));
    
        // No show() or setAttributes call appears in this method; the dialog, an integer, the
        // close button and lp are all handed to a_2.j.
        a_2.j(dialog, 24, dialog.findViewById(R.id.bt_close), lp);
    }
    
    /*
     * Dialog telling the user that downloading is not available, with the given message.
     * */
    public static void showAboutNoDownloadDialog(Context context, String message) {
        final Dialog dialog;
        // The last argument to n0_2.c is true here and in every other call to it except
        // showPremiumDialog, which passes false.
        dialog = n0_2.c(context, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    
        //Identify the TextView object responsible for showing the information.
        ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
        
        // Uses the same listener types as the login dialog, with different integers.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogButtonListener(dialog, 20));
        
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 18));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
    
    /*
     * Dialog telling the user that no stream is available.
     * */
    public static void showNoStreamDialog(Context context) {
        final Dialog dialog;
        dialog = n0_2.c(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Only this dialog wires bt_getcode to DialogCancelListener.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCancelListener(dialog, 16));
    
        // Finished through r0_2.i, as showWifiDialog does, rather than through a_2.j.
        r0_2.i(dialog, 22, dialog.findViewById(R.id.bt_close), lp);
    }
    
    /*
     * Dialog telling the user that no stream is available for an episode.
     * */
    public static void showNoStreamEpisodeDialog(Context context) {
        final Dialog streamDialog;
        streamDialog = n0_2.c(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams lp = e_2.f(0, streamDialog.getWindow());
        r0_2.j(streamDialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    
        streamDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(streamDialog, 16));
    
        // Same pattern as showErrorPaymentDialog, with the episode layout and a different integer.
        a_2.j(streamDialog, 25, streamDialog.findViewById(R.id.bt_close), lp);
    }
    
    /**
     * In the trailer-missing dialog only bt_close is wired, through n0_2.l, and no bt_getcode
     * listener is set.
     */
    public static void showNoTrailerDialog(Context context) {
        final Dialog dialog;
        dialog = n0_2.c(context, 1, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        n0_2.l(dialog, 19, dialog.findViewById(R.id.bt_close), lp);
    }
    
    /*
     * Dialog shown for premium-only content; it cannot be cancelled.
     * */
    public static void showPremiumDialog(Context context) {
        final Dialog dialog;
        dialog = n0_2.c(context, 1, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 14));
        
        a_2.j(dialog, 23, dialog.findViewById(R.id.bt_close), lp);
    
    }
    
    /*
     * Dialog about the WiFi connection.
     * */
    public static void showWifiDialog(Context context) {
        final Dialog dialog;
        dialog = n0_2.c(context, 1, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams lp = e_2.f(0, dialog.getWindow());
        r0_2.j(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    
        // ContextDialogClickListener is the only listener here that also receives the caller's
        // context, not just the dialog.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ContextDialogClickListener(context, dialog, 1));
        
        r0_2.i(dialog, 23, dialog.findViewById(R.id.bt_close), lp);
    }
}
