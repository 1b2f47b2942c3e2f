/*
 * Seeds one finished download, whose file holds three bytes, into the download engine's store,
 * then works through the downloads tab like a user. It checks the row's title and the SHA-256
 * shown in the details dialog. It then deletes the download with its file through the menu and a
 * confirmation dialog. EnqueuedWork.run executes the WorkManager work that the deletion enqueued,
 * and the test checks the results only after that.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.DownloadEngine;
import app.core.DownloadsTestBase;
import app.core.EnqueuedWork;
import app.model.DownloadInfo;

import com.galvevik.app.R;

import engine.DownloadScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The downloads tab of the main screen lists the downloads; a finished one's menu shows its
 * details, with the SHA-256 of its file, and deletes it, with its file when asked to.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsFragmentTest extends DownloadsTestBase {

    @Test
    public void aFinishedDownloadShowsItsFileHashAndIsDeletedWithItsFile() throws Exception {
        DownloadInfo info = new DownloadInfo();
        info.url = "https://cdn.streamnest.example/movies/7/1080.mp4";
        info.dirPath = DownloadEngine.downloadsDir(app).toString();
        info.fileName = "switchback.mp4";
        info.description = "Switchback";
        info.statusCode = DownloadInfo.STATUS_SUCCESS;
        // totalBytes and downloadedBytes are both 3, equal to the three bytes written to the file
        // below, so the row describes a complete download.
        info.totalBytes = 3;
        info.downloadedBytes = 3;
        // The file's path comes from DownloadScheduler.fileOf on the record's dirPath and
        // fileName, and mkdirs creates the downloads directory in case the test app does not have
        // it yet.
        File file = DownloadScheduler.fileOf(info);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        DownloadEngine engine = DownloadEngine.getInstance(app);
        // The record is added through the base class's background helper, the same helper later
        // used to read the store back.
        background(() -> {
            engine.store.add(info);
            return null;
        });

        DownloadsFragment tab = downloadsTab();
        until(() -> row(tab, info.url) != null);
        View view = tab.list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Switchback", ((TextView) view.findViewById(R.id.download_title)).getText().toString());

        view.findViewById(R.id.download_menu).performClick();
        choose(R.id.details_menu);
        Dialog details = ((DialogFragment) tab.getChildFragmentManager()
                .findFragmentByTag("download_details_dialog")).getDialog();
        TextView sha256 = details.findViewById(R.id.details_sha256);
        // Polls with until instead of asserting at once, so a digest that is filled in after the
        // dialog opens still passes.
        until(() -> sha256.getText().toString()
                .equals("039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81"));
        details.dismiss();

        view.findViewById(R.id.download_menu).performClick();
        choose(R.id.delete_menu);
        // Ticking delete_with_file before the positive button makes the deletion include the file;
        // without it, the file.exists check below would fail.
        Dialog question = tab.deleteDialog.getDialog();
        ((CheckBox) question.findViewById(R.id.delete_with_file)).setChecked(true);
        ((AlertDialog) question).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(tab.downloadToDelete);

        // Waits up to 5000 ms for enqueued work and expects exactly one DeleteDownloadsWorker to
        // run. The store and file checks come after it because that worker does the deletion.
        assertEquals(List.of("DeleteDownloadsWorker"), EnqueuedWork.run(app, 5000));
        assertNull(background(() -> engine.store.get(info.id)));
        assertFalse(file.exists());
        until(() -> tab.emptyView.getVisibility() == View.VISIBLE);
    }
}
