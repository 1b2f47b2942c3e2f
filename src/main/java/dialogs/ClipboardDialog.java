/*
 * Builds the pick list when the dialog is created: it reads every item of the primary clip, turns
 * each into text and keeps only the non-empty ones. With no usable text the dialog shows the
 * empty-clipboard message and offers no picks. A pick is not returned to the caller; it goes to
 * whichever host implements the callback at the moment of the click.
 */
package dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvevik.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the texts on the clipboard; the one picked goes, with the dialog's tag, to the
 * {@link Callback} that hosts it (the parent fragment, else the activity).
 */
public class ClipboardDialog extends DialogFragment {

    /** A text picked in the dialog of the tag. */
    public static class Event {
        public final String dialogTag;
        public final String text;

        public Event(String dialogTag, String text) {
            this.dialogTag = dialogTag;
            this.text = text;
        }
    }

    /** Hears the texts picked. */
    public interface Callback {
        void onClipboardEvent(Event event);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> texts = new ArrayList<>();
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // coerceToText gives text even for items holding a URI or an intent. Null or empty
                // results are skipped, so list positions match texts, not clip items.
                CharSequence text = clip.getItemAt(i).coerceToText(requireContext());
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(R.string.clipboard);
        if (texts.isEmpty()) {
            builder.setMessage(R.string.clipboard_empty);
        } else {
            builder.setItems(texts.toArray(new String[0]), (dialog, which) -> {
                // The host is looked up at click time, with the parent fragment tried before the
                // activity. If neither implements Callback, the pick is dropped.
                Callback callback = getParentFragment() instanceof Callback ? (Callback) getParentFragment()
                        : getActivity() instanceof Callback ? (Callback) getActivity() : null;
                if (callback != null) {
                    // which indexes texts, the same list given to setItems. The tag is null when
                    // the dialog was shown without one.
                    callback.onClipboardEvent(new Event(getTag(), texts.get(which)));
                }
            });
        }
        // Cancel, or a pick, closes the dialog; cancel tells no one.
        return builder.setNegativeButton(android.R.string.cancel, null).create();
    }
}
