package com.galvevik.app.ui.downloadmanager.ui.adddownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import adddownload.AddDownloadParams;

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
        AddDownloadParams params = new AddDownloadParams();
        params.url = "https://cdn.streamnest.example/movies/1/720.mp4";
        params.description = "The Lighthouse Keeper's Map";
        AddDownloadActivity activity = Robolectric.buildActivity(AddDownloadActivity.class,
                new Intent(app, AddDownloadActivity.class).putExtra(AddDownloadDialog.TAG_INIT_PARAMS, params))
                .setup().get();
        AddDownloadDialog dialog = activity.presenter;
        until(() -> dialog.binding.fileName.getText().length() > 0);
        // The link was fetched at once (the auto-connect setting is on unless turned off).
        assertEquals("720.mp4", dialog.binding.fileName.getText().toString());
        assertEquals(32 + 96 * 1024, dialog.viewModel.params.totalBytes);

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
        assertEquals(new File(app.getFilesDir(), "Download/720.mp4"), file);
        assertEquals(saved.totalBytes, file.length());
    }
}
