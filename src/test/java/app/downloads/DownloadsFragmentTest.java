package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DownloadEngine;
import app.core.DownloadsTestBase;
import app.core.EnqueuedWork;
import app.model.DownloadInfo;

import com.galvevik.app.R;

import engine.DownloadScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * J43: the downloads tab of the main screen lists the downloads; deleting one asks first and, when
 * asked to, deletes its file too.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsFragmentTest extends DownloadsTestBase {

    @Test
    public void tabListsTheDownloadsAndDeletesOneWithItsFile() throws Exception {
        DownloadInfo info = new DownloadInfo();
        info.url = "https://cdn.streamnest.example/movies/7/1080.mp4";
        info.dirPath = DownloadEngine.downloadsDir(app).toString();
        info.fileName = "switchback.mp4";
        info.description = "Switchback";
        info.statusCode = DownloadInfo.STATUS_SUCCESS;
        info.totalBytes = 3;
        info.downloadedBytes = 3;
        File file = DownloadScheduler.fileOf(info);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        DownloadEngine engine = DownloadEngine.getInstance(app);
        background(() -> {
            engine.store.add(info);
            return null;
        });

        // The tab as BaseActivity shows it (BaseActivity itself cannot leave its home tab yet: the
        // home's view model has no onCleared here).
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadsFragment fragment = new DownloadsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, DownloadsFragment.class.getSimpleName()).commitNow();

        until(() -> fragment.adapter.getItemCount() == 2);
        RecyclerView list = fragment.list;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(1);
        assertEquals("Switchback", ((TextView) row.findViewById(R.id.download_title)).getText().toString());

        row.findViewById(R.id.download_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete_menu));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.deleteDialog.getDialog();
        ((CheckBox) dialog.findViewById(R.id.delete_with_file)).setChecked(true);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.downloadToDelete);

        assertEquals(List.of("DeleteDownloadsWorker"), EnqueuedWork.run(app, 5000));
        assertNull(background(() -> engine.store.get(info.id)));
        assertFalse(file.exists());
        until(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
    }
}
