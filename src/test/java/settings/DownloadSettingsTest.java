package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DownloadEngine;
import app.core.DownloadsTestBase;
import app.dialogs.BaseAlertDialog;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvevik.app.ui.downloadmanager.ui.settings.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * J43: the download settings' screens (each opened in a PreferenceActivity): the storage screen
 * chooses, with the file manager, the folder downloads are saved in; keeping the CPU awake is
 * turned back off when its battery warning is declined.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest extends DownloadsTestBase {

    @Test
    public void folderChosenInTheFileManagerBecomesTheDownloadsFolder() throws Exception {
        File movies = new File(app.getFilesDir(), "Download/Movies");
        movies.mkdirs();
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class,
                new Intent(app, PreferenceActivity.class)
                        .putExtra("fragment", StorageSettings.class.getName()).putExtra("title", "Storage"))
                .setup().get();
        StorageSettings fragment = (StorageSettings) settings.getSupportFragmentManager()
                .findFragmentById(R.id.preference_container);
        Preference folder = fragment.findPreference(app.getString(R.string.pref_key_save_downloads_in));
        assertEquals(new File(app.getFilesDir(), "Download").getPath(), folder.getSummary().toString());

        folder.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull(chooser);
        FileManagerDialog manager = Robolectric.buildActivity(FileManagerDialog.class, chooser.intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = manager.binding.fileList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The parent entry, then the folder.
        assertEquals(2, manager.adapter.getItemCount());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(movies.getCanonicalPath(), manager.viewModel.currentDir.path);

        shadowOf(manager).clickMenuItem(R.id.select_folder_menu);
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        Intent result = shadowOf(manager).getResultIntent();
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK, result);

        assertEquals(Uri.fromFile(movies.getCanonicalFile()), DownloadEngine.downloadsDir(app));
        assertEquals(movies.getCanonicalPath(), folder.getSummary().toString());
    }

    @Test
    public void decliningTheBatteryWarningTurnsKeepingTheCpuAwakeOff() {
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class,
                new Intent(app, PreferenceActivity.class)
                        .putExtra("fragment", SettingsFragment.class.getName()).putExtra("title", "Behaviour"))
                .setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.preference_container);
        SwitchPreferenceCompat cpu = fragment.findPreference(app.getString(R.string.pref_key_cpu_do_not_sleep));

        cpu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cpu.isChecked());
        BaseAlertDialog warning = (BaseAlertDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(SettingsFragment.TAG_BATTERY_DIALOG);
        ((AlertDialog) warning.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cpu.isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(app.getString(R.string.pref_key_cpu_do_not_sleep), true));
    }
}
