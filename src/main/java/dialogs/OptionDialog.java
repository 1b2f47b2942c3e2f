package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing options by label; picking one runs its listener and closes the dialog.
 */
public final class OptionDialog {

    /** What an option does when picked. */
    public interface Listener {
        /** Runs the option. */
        void a();
    }

    public final Context context;
    public final String title;
    public final List<String> labels = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();

    public OptionDialog(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    /** Adds an option. */
    public OptionDialog add(String label, Listener listener) {
        labels.add(label);
        listeners.add(listener);
        return this;
    }

    /** Shows the options. */
    public void show() {
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(title)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> listeners.get(which).a())
                .show();
    }
}
