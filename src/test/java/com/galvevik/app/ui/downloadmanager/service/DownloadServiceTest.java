package com.galvevik.app.ui.downloadmanager.service;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.core.DownloadEngine;
import app.core.EnqueuedWork;
import app.model.DownloadInfo;

import com.galvevik.app.ui.downloadmanager.core.storage.AppDatabase;

import download.DownloadNotifier;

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
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

/** J42: a download added to the engine is run by its worker and the service, into the files dir. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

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
    public void addedDownloadIsFetchedIntoTheFilesDir() throws Exception {
        DownloadInfo info = new DownloadInfo();
        info.url = "https://cdn.streamnest.example/movies/1/720.mp4";
        info.dirPath = DownloadEngine.downloadsDir(app).toString();
        info.fileName = "movie-1.mp4";
        DownloadEngine engine = DownloadEngine.getInstance(app);
        engine.addDownload(info);

        assertEquals(List.of("RunDownloadWorker"), EnqueuedWork.run(app, 5000));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create()
                .startCommand(0, 1).get();

        DownloadInfo saved = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saved = Executors.newSingleThreadExecutor().submit(() -> engine.store.get(info.id)).get();
            if (saved.statusCode == DownloadInfo.STATUS_SUCCESS) {
                break;
            }
        }
        assertEquals(DownloadInfo.STATUS_SUCCESS, saved.statusCode);
        File file = DownloadScheduler.fileOf(saved);
        assertTrue(file.getPath().startsWith(app.getFilesDir().getPath()));
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals(saved.totalBytes, bytes.length);
        assertEquals("ftyp", new String(bytes, 4, 4, "US-ASCII"));
        assertEquals("video/mp4", saved.mimeType);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
