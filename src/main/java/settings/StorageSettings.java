/*
 * Lets the user pick the downloads folder through the app's file manager. onCreate registers a
 * launcher that opens FileManagerDialog in folder mode at a given folder and returns the folder
 * picked, or null. q loads the storage preferences and shows the current downloads folder as the
 * summary of the save-downloads-in entry. onFolderChosen saves a picked folder under selectedKey,
 * so selectedKey has to be set before the picker opens, or the pick is dropped.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import app.core.DownloadEngine;

import com.applovin.exoplayer2.a.h0_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import preference.BasePreferenceFragment;

import viewmodel.FileManagerViewModel;

/**
 * The storage settings: the folder downloads are saved in, chosen with the file manager.
 */
public class StorageSettings extends BasePreferenceFragment {

    public static final int INIT_TRIGGER = 0;

    /** The key of the preference whose folder is being chosen. */
    public String selectedKey;
    /**
     * Set in onCreate, so it is null until then.
     */
    public FolderPicker folderPicker;

    /** Opens the file manager to choose a folder. */
    public static final class FolderPicker {
        public final ActivityResultLauncher<Uri> launcher;

        FolderPicker(ActivityResultLauncher<Uri> launcher) {
            this.launcher = launcher;
        }

        /** Opens it at the folder. */
        public void b(Uri dir) {
            launcher.launch(dir);
        }
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        // Registration is done in onCreate because a fragment may only register for results before
        // it is started.
        folderPicker = new FolderPicker(registerForActivityResult(new ActivityResultContract<Uri, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Uri dir) {
                // dir must not be null here, since its path is read; the picker opens at that path
                // with the save-downloads-in title.
                return new Intent(context, FileManagerDialog.class).putExtra(FileManagerViewModel.Config.EXTRA,
                        new FileManagerViewModel.Config(FileManagerViewModel.Config.MODE_DIR, dir.getPath(),
                                context.getString(R.string.pref_save_downloads_in)));
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                // A cancelled pick or a missing intent gives null, which onFolderChosen ignores.
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            }
        }, this::onFolderChosen));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void q(String key) {
        setPreferencesFromResource(R.xml.pref_storage, key);
        Preference folder = findPreference(getString(R.string.pref_key_save_downloads_in));
        // The folder in use now is both the summary and the starting folder handed to the click
        // listener.
        Uri current = DownloadEngine.downloadsDir(requireContext());
        folder.setSummary(current.getPath());
        folder.setOnPreferenceClickListener(new h0_2(9, this, current));
    }

    /** Saves the folder chosen under the key it was chosen for. */
    private void onFolderChosen(Uri dir) {
        // Nothing is saved when the pick was cancelled or no key is waiting.
        if (dir == null || selectedKey == null) {
            return;
        }
        // The full Uri string is stored, while the summary shows only its path; apply writes in
        // the background.
        getPreferenceManager().getSharedPreferences().edit().putString(selectedKey, dir.toString()).apply();
        Preference preference = findPreference(selectedKey);
        if (preference != null) {
            preference.setSummary(dir.getPath());
        }
        // Clearing the key means a later result is ignored until a key is set again.
        selectedKey = null;
    }
}
