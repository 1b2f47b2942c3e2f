package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.support.UiUtils;
import app.ui.callbacks2.MovieDismissClickListener;

import com.galvevik.app.R;

/**
 * The report dialog of the details screens (dialog_report): the title, its poster and a message
 * box; only its close button closes it (the MovieDismissClickListener of the screen's kind), and
 * send hands the message on.
 */
public final class ReportDialog {

    /** Sends the typed message; the dialog is given so that it can be closed. */
    public interface Sender {
        void send(String message, Dialog dialog);
    }

    private ReportDialog() {
    }

    /** Shows the dialog over the whole screen; kind is the screen's close action. */
    public static Dialog show(Activity activity, int kind, String title, String poster,
            Sender sender) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        UiUtils.loadPoster(activity, dialog.findViewById(R.id.image_movie_poster), poster);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, kind));
        dialog.findViewById(R.id.view_report).setOnClickListener(
                view -> sender.send(message.getText().toString(), dialog));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
