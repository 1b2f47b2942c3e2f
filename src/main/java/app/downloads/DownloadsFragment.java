package app.downloads;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.dialogs.BaseAlertDialog;
import app.ui.callbacks.CallbackDispatcher;
import app.model.DownloadInfo;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.galvevik.app.ui.downloadmanager.ui.settings.SettingsActivity;

import main.DownloadListFragment;

/**
 * The downloads tab of the main screen: every download of the download manager, with a toolbar
 * to add one by its link, pause or resume them all, and open the download settings. Deleting a
 * download asks first, offering to delete its file too.
 */
public class DownloadsFragment extends DownloadListFragment implements BaseAlertDialog.Callback {

    public static final String TAG_DELETE_DIALOG = "delete_download_dialog";

    /** The delete question while it shows, else null. */
    public DialogFragment deleteDialog;
    /** The download the delete question is about, else null. */
    public DownloadInfo downloadToDelete;
    /** The about dialog while it shows, else null. */
    public DialogFragment aboutDialog;
    /** The storage-permission-denied dialog while it shows, else null. */
    public DialogFragment permDeniedDialog;
    /** Asks for the storage permission again (after the denied dialog's retry button). */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.downloads);
        toolbar.inflateMenu(R.menu.downloads);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        deleteDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DELETE_DIALOG);
    }

    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_download_menu) {
            startActivity(new Intent(requireContext(), AddDownloadActivity.class));
        } else if (id == R.id.resume_all_menu) {
            viewModel.engine.resumeAll();
        } else if (id == R.id.pause_all_menu) {
            viewModel.engine.pauseAll();
        } else if (id == R.id.download_settings_menu) {
            startActivity(new Intent(requireContext(), SettingsActivity.class));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onDeleteClicked(DownloadInfo info) {
        downloadToDelete = info;
        deleteDialog = BaseAlertDialog.newInstance(getString(R.string.delete_download),
                getString(R.string.delete_download_message, info.fileName), R.layout.dialog_delete_download,
                getString(R.string.delete), getString(android.R.string.cancel));
        deleteDialog.show(getChildFragmentManager(), TAG_DELETE_DIALOG);
    }

    /** The delete question's answer (CallbackDispatcher kind 9). */
    @Override
    public void onDialogEvent(BaseAlertDialog.Event event) {
        new CallbackDispatcher(this, 9).accept(event);
    }
}
