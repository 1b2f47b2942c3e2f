package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadsFragment;
import app.episodes.MediaListAdapter;
import app.model.DownloadInfo;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.downloadmanager.core.storage.AppDatabase;
import com.galvevik.app.ui.downloadmanager.service.DownloadService;
import com.galvevik.app.ui.downloadmanager.ui.adddownload.AddDownloadActivity;

import download.DownloadNotifier;

import downloads.DownloadItem;

import engine.DownloadScheduler;

import media.MediaItem2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ServerViewModel;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Base of the download tests: the server replacement the app talks to, WorkManager set up for the
 * test's application (see {@link EnqueuedWork}), the download manager's singletons dropped after
 * each test, and the steps a user takes: from the splash to a title or the downloads tab, and
 * through the add-download screen to the file.
 */
public abstract class DownloadsTestBase {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    protected Application app;
    /** The main screen, once started. */
    protected BaseActivity main;
    /** The download service while it runs. */
    protected DownloadService service;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        // The application keeps a notifier an earlier test's application made; this one gets its own.
        DownloadNotifier.instance = new DownloadNotifier(app);
        EnqueuedWork.init(app);
    }

    @After
    public void tearDown() throws Exception {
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

    /** Runs the main looper until the condition holds (fails after 10 s). */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        MainScreen.await(condition);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the call off the main thread (the databases refuse queries on it). */
    protected static <T> T background(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Starts the app from the splash and opens its downloads tab. */
    protected DownloadsFragment downloadsTab() throws Exception {
        if (main == null) {
            main = MainScreen.start();
        }
        return MainScreen.tab(main, R.id.navigation_download);
    }

    /**
     * Starts the app from the splash, taps on the home's list the title named name, and shows the
     * details screen the tap opens.
     */
    protected Activity openFromHome(RecyclerView list, String name) throws Exception {
        MediaListAdapter adapter = (MediaListAdapter) list.getAdapter();
        until(() -> position(adapter, name) >= 0);
        list.scrollToPosition(position(adapter, name));
        idle();
        MainScreen.tap(list, position(adapter, name));
        return MainScreen.next(main);
    }

    private static int position(MediaListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MediaItem2 item = adapter.items.get(i);
            if (name.equals(item.getTitle()) || name.equals(item.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the add-download screen the opener starts; once its link is fetched, taps "Add";
     * returns the screen.
     */
    protected static AddDownloadActivity add(Activity opener) throws Exception {
        AddDownloadActivity screen = (AddDownloadActivity) MainScreen.next(opener);
        until(() -> screen.presenter.viewModel.state.getValue().status == ServerViewModel.Status.FETCHED);
        screen.presenter.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        return screen;
    }

    /** Runs the work the app enqueued and the download service it starts, until it stops. */
    protected void runDownloads() throws Exception {
        EnqueuedWork.run(app, 5000);
        runServiceIntents();
        until(() -> service != null && shadowOf(service).isStoppedBySelf());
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

    /**
     * Opens the downloads tab and checks that it lists, as finished, the download of link whose
     * file holds the server's bytes of the link; returns the download.
     */
    protected DownloadInfo downloaded(String link) throws Exception {
        DownloadsFragment tab = downloadsTab();
        until(() -> row(tab, link) != null);
        DownloadInfo info = row(tab, link).info;
        assertEquals(info.statusMsg, DownloadInfo.STATUS_SUCCESS, info.statusCode);
        byte[] served;
        try (InputStream in = new URL(backend.server.url() + URI.create(link).getPath()).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(DownloadScheduler.fileOf(info).toPath()));
        return info;
    }

    /** The row of the downloads tab for the download of link, or null. */
    protected static DownloadItem row(DownloadsFragment tab, String link) {
        List<DownloadItem> rows = tab.adapter.getCurrentList();
        for (DownloadItem item : rows) {
            if (item.info != null && item.info.url.equals(link)) {
                return item;
            }
        }
        return null;
    }

    /** Chooses the item of this id in the popup menu shown last. */
    protected void choose(int id) {
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == id) {
                menu.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("No such item in the menu");
    }
}
