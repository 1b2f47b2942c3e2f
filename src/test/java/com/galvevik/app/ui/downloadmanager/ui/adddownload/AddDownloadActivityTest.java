package com.galvevik.app.ui.downloadmanager.ui.adddownload;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import adddownload.AddDownloadParams;

import app.core.DownloadEngine;
import app.core.EnqueuedWork;
import app.model.DownloadInfo;

import com.galvevik.app.ui.downloadmanager.core.storage.AppDatabase;
import com.galvevik.app.ui.downloadmanager.service.DownloadService;

import download.DownloadNotifier;

import downloaddialog.AddDownloadDialog;

import engine.DownloadScheduler;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import server.Server;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * J41: a title's download button opens the add-download screen with the title's link; the link is
 * fetched, "Add" hands the download to the engine, and the file lands in the app's files dir.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadActivityTest {

    private Server server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        EnqueuedWork.init(app);
    }

    @After
    public void stop() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
        DownloadEngine.instance = null;
        AppDatabase.instance = null;
        DownloadNotifier.instance = null;
    }

    @Test
    public void fetchedLinkIsAddedAndDownloaded() throws Exception {
        AddDownloadParams params = new AddDownloadParams();
        params.url = "https://cdn.streamnest.example/movies/1/720.mp4";
        params.description = "The Lighthouse Keeper's Map";
        AddDownloadActivity activity = Robolectric.buildActivity(AddDownloadActivity.class,
                new Intent(app, AddDownloadActivity.class).putExtra(AddDownloadDialog.TAG_INIT_PARAMS, params))
                .setup().get();
        AddDownloadDialog dialog = activity.presenter;
        for (int i = 0; i < 200 && dialog.binding.fileName.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The link was fetched at once (the auto-connect setting is on unless turned off).
        assertEquals("720.mp4", dialog.binding.fileName.getText().toString());
        assertEquals(32 + 96 * 1024, dialog.viewModel.params.totalBytes);

        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("RunDownloadWorker"), EnqueuedWork.run(app, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);

        DownloadEngine engine = DownloadEngine.getInstance(app);
        DownloadInfo saved = null;
        for (int i = 0; i < 200 && (saved == null || saved.statusCode != DownloadInfo.STATUS_SUCCESS); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saved = Executors.newSingleThreadExecutor().submit(() -> engine.store.getAll().get(0)).get();
        }
        assertEquals(DownloadInfo.STATUS_SUCCESS, saved.statusCode);
        assertEquals("The Lighthouse Keeper's Map", saved.description);
        File file = DownloadScheduler.fileOf(saved);
        assertEquals(new File(app.getFilesDir(), "Download/720.mp4"), file);
        assertEquals(saved.totalBytes, file.length());
    }
}
