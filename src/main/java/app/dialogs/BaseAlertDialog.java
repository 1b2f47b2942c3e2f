package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An alert dialog with a title, a message or a layout of its own, and up to two buttons. Its
 * events (shown, a button clicked) go, with its tag, to the {@link Callback} that hosts it: the
 * parent fragment, else the activity.
 */
public class BaseAlertDialog extends DialogFragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_LAYOUT = "layout";
    public static final String ARG_POSITIVE = "positive";
    public static final String ARG_NEGATIVE = "negative";

    /** What happened to the dialog. */
    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    /** An event of the dialog whose tag it carries (under both names its readers use). */
    public static class Event {
        public final String dialogTag;
        public final String tag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.tag = dialogTag;
            this.type = type;
        }
    }

    /** Hears the events of the dialogs it hosts. */
    public interface Callback {
        void onDialogEvent(Event event);
    }

    /**
     * A dialog with the texts given (null leaves one out) and, when layout is not 0, that layout
     * below the message.
     */
    public static BaseAlertDialog newInstance(String title, String message, int layout,
            String positive, String negative) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_LAYOUT, layout);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE));
        if (args.getInt(ARG_LAYOUT) != 0) {
            builder.setView(args.getInt(ARG_LAYOUT));
        }
        if (args.getString(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE),
                    (dialog, which) -> send(EventType.POSITIVE_BUTTON_CLICKED));
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE),
                    (dialog, which) -> send(EventType.NEGATIVE_BUTTON_CLICKED));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener((DialogInterface shown) -> send(EventType.DIALOG_SHOWN));
        return dialog;
    }

    private void send(EventType type) {
        Callback callback = getParentFragment() instanceof Callback ? (Callback) getParentFragment()
                : getActivity() instanceof Callback ? (Callback) getActivity() : null;
        if (callback != null) {
            callback.onDialogEvent(new Event(getTag(), type));
        }
    }
}
