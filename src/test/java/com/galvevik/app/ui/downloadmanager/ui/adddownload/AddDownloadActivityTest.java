package com.galvevik.app.ui.downloadmanager.ui.adddownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.core.DownloadEngine;
import app.core.DownloadsTestBase;
import app.core.EnqueuedWork;
import app.model.DownloadInfo;

import downloaddialog.AddDownloadDialog;

import engine.DownloadScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerViewModel;

import java.io.File;
import java.util.List;

/**
 * J41: a title's download button opens the add-download screen with the title's link; the link is
 * fetched, "Add" hands the download to the engine, and the file lands in the app's files dir.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadActivityTest extends DownloadsTestBase {

    @Test
    public void fetchedLinkIsAddedAndDownloaded() throws Exception {
        // As a details screen opens it: the link as data, the title naming the file.
        AddDownloadActivity activity = Robolectric.buildActivity(AddDownloadActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://cdn.streamnest.example/movies/1/720.mp4"))
                        .setClass(app, AddDownloadActivity.class)
                        .putExtra(Intent.EXTRA_TITLE, "The Lighthouse Keeper's Map"))
                .setup().get();
        AddDownloadDialog dialog = activity.presenter;
        // The link is fetched at once (the auto-connect setting is on unless turned off).
        until(() -> dialog.viewModel.state.getValue().status == ServerViewModel.Status.FETCHED);
        assertEquals("The Lighthouse Keeper's Map.mp4", dialog.binding.fileName.getText().toString());
        // The server serves its sample video for the link.
        assertEquals(server.Server.class.getResourceAsStream("sample.mp4").readAllBytes().length,
                dialog.viewModel.params.totalBytes);

        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("RunDownloadWorker"), EnqueuedWork.run(app, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        runServiceIntents();
        until(() -> shadowOf(service).isStoppedBySelf());

        DownloadEngine engine = DownloadEngine.getInstance(app);
        DownloadInfo saved = background(() -> engine.store.getAll().get(0));
        assertEquals(DownloadInfo.STATUS_SUCCESS, saved.statusCode);
        assertEquals("The Lighthouse Keeper's Map", saved.description);
        File file = DownloadScheduler.fileOf(saved);
        assertEquals(new File(app.getFilesDir(), "Download/The Lighthouse Keeper's Map.mp4"), file);
        assertEquals(saved.totalBytes, file.length());
    }
}
