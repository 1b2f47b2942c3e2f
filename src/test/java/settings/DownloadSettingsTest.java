/*
 * Drives two download settings screens through their real UI under Robolectric. open() reaches a
 * screen by clicking the downloads tab's toolbar item and then a header preference in the
 * SettingsActivity it starts. The storage test runs the file manager it launches for a result and
 * passes that result back by hand. The behavior test turns the CPU switch on, declines the warning
 * and checks the stored value.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DownloadEngine;
import app.core.DownloadsTestBase;
import app.downloads.DownloadsFragment;
import app.dialogs.BaseAlertDialog;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvevik.app.ui.downloadmanager.ui.settings.PreferenceActivity;
import com.galvevik.app.ui.downloadmanager.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The download settings, opened from the downloads tab, each screen in a PreferenceActivity:
 * the storage screen chooses, with the file manager, the folder downloads are saved in; keeping
 * the CPU awake is turned back off when its battery warning is declined.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest extends DownloadsTestBase {

    /** Opens the download settings from the downloads tab's toolbar, then the screen of the header. */
    private PreferenceActivity open(int header) throws Exception {
        DownloadsFragment tab = downloadsTab();
        tab.getView().<Toolbar>findViewById(R.id.toolbar).getMenu()
                .performIdentifierAction(R.id.download_settings_menu, 0);
        // The cast fails if the menu action started anything other than a SettingsActivity.
        SettingsActivity settings = (SettingsActivity) MainScreen.next(main);
        PreferenceFragmentCompat headers = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container);
        // header is the string resource of the header preference's key, and clicking that
        // preference starts the PreferenceActivity returned below.
        headers.findPreference(app.getString(header)).performClick();
        return (PreferenceActivity) MainScreen.next(settings);
    }

    @Test
    public void folderChosenInTheFileManagerBecomesTheDownloadsFolder() throws Exception {
        // Movies must exist before the file manager opens so that Download holds exactly one
        // folder, which the item count of 2 below relies on.
        File movies = new File(app.getFilesDir(), "Download/Movies");
        movies.mkdirs();
        PreferenceActivity settings = open(R.string.pref_key_header_storage);
        StorageSettings fragment = (StorageSettings) settings.getSupportFragmentManager()
                .findFragmentById(R.id.preference_container);
        Preference folder = fragment.findPreference(app.getString(R.string.pref_key_save_downloads_in));
        // Before any choice, the summary shows the default folder, files dir plus "/Download".
        assertEquals(new File(app.getFilesDir(), "Download").getPath(), folder.getSummary().toString());

        folder.performClick();
        // Robolectric only records an activity started for a result, so the test builds the file
        // manager itself from the recorded intent.
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull(chooser);
        FileManagerDialog manager = Robolectric.buildActivity(FileManagerDialog.class, chooser.intent)
                .setup().get();
        idle();
        // The real folder list is read after idle() has let the manager load its entries.
        RecyclerView list = manager.binding.fileList;
        // A RecyclerView has no child views until it is measured and laid out, so getChildAt below
        // would give null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The parent entry, then the folder.
        assertEquals(2, manager.adapter.getItemCount());
        // Position 0 is the parent entry, so child 1 is Movies, and clicking it makes Movies the
        // current folder.
        list.getChildAt(1).performClick();
        idle();
        assertEquals(movies.getCanonicalPath(), manager.viewModel.currentDir.path);

        shadowOf(manager).clickMenuItem(R.id.select_folder_menu);
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        Intent result = shadowOf(manager).getResultIntent();
        // The manager's result is not delivered between activities automatically, so it is fed to
        // the settings activity against the original request intent.
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK, result);

        // The choice has to reach both the engine's stored downloads folder and the preference's
        // summary.
        assertEquals(Uri.fromFile(movies.getCanonicalFile()), DownloadEngine.downloadsDir(app));
        assertEquals(movies.getCanonicalPath(), folder.getSummary().toString());
    }

    @Test
    public void decliningTheBatteryWarningTurnsKeepingTheCpuAwakeOff() throws Exception {
        PreferenceActivity settings = open(R.string.pref_key_header_behavior);
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.preference_container);
        SwitchPreferenceCompat cpu = fragment.findPreference(app.getString(R.string.pref_key_cpu_do_not_sleep));

        // The switch turns on as soon as it is clicked, before the warning is answered, as the
        // next assertion shows.
        cpu.performClick();
        idle();
        assertTrue(cpu.isChecked());
        // The warning is a child fragment of the settings fragment, found by its tag.
        BaseAlertDialog warning = (BaseAlertDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(SettingsFragment.TAG_BATTERY_DIALOG);
        ((AlertDialog) warning.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertFalse(cpu.isChecked());
        // The default of true means this passes only if false was actually written under the key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(app.getString(R.string.pref_key_cpu_do_not_sleep), true));
    }
}
