package app.devices;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;

import java.util.List;

/**
 * A dialog listing actions on the account's devices, one per device (its id and the name shown);
 * picking one tells the listener and closes the dialog.
 */
public class DeviceActionDialog {

    /** An action on one device: the device's id and the label shown for it. */
    public static class Action {
        public final int id;
        public final String name;

        public Action(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Told which action was picked. */
    public interface OnActionListener {
        void onDeviceActionSelected(Action action);
    }

    public final AlertDialog dialog;

    public DeviceActionDialog(Context context, List<Action> actions, OnActionListener listener) {
        CharSequence[] labels = new CharSequence[actions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = actions.get(i).getName();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.devices_remove)
                .setItems(labels, (d, which) -> listener.onDeviceActionSelected(actions.get(which)))
                .setNegativeButton(R.string.profiles_cancel, null)
                .create();
    }

    /** Shows the dialog. */
    public void show() {
        dialog.show();
    }
}
