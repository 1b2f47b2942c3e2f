package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.galvevik.app.ui.downloadmanager.core.storage.AppDatabase;
import com.galvevik.app.ui.downloadmanager.service.DownloadService;

import download.DownloadNotifier;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Server;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Base of the download tests: the server replacement the app talks to, WorkManager set up for the
 * test's application (see {@link EnqueuedWork}), and the download manager's singletons dropped
 * after each test.
 */
public abstract class DownloadsTestBase {

    protected Server server;
    protected Application app;
    /** The download service while it runs. */
    protected DownloadService service;

    @Before
    public void startServer() throws Exception {
        resetSingletons();
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // The application keeps a notifier an earlier test's application made; this one gets its own.
        DownloadNotifier.instance = new DownloadNotifier(app);
        EnqueuedWork.init(app);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
        resetSingletons();
    }

    /** Drops the process-wide objects an earlier test's application made. */
    private static void resetSingletons() throws Exception {
        DownloadEngine.instance = null;
        AppDatabase.instance = null;
        DownloadNotifier.instance = null;
        // The default view-model factory keeps the first application it was given; each test has
        // its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper until the condition holds (fails after 5 s). */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the call off the main thread (the databases refuse queries on it). */
    protected static <T> T background(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Hands the download service each intent the app started it with, creating the service when
     * none runs (as the system does); returns the service.
     */
    protected DownloadService runServiceIntents() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (service == null || shadowOf(service).isStoppedBySelf()) {
                service = Robolectric.buildService(DownloadService.class, started).create().get();
            }
            service.onStartCommand(started, 0, 1);
        }
        return service;
    }
}
