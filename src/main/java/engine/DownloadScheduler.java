package engine;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.model.DownloadInfo;

import com.galvevik.app.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvevik.app.ui.downloadmanager.core.exception.HttpException;
import com.galvevik.app.ui.downloadmanager.service.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.NetworkConfig;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import store.DownloadStore;

/**
 * Runs the downloads of the download service, each on a thread of its own: it fetches the file
 * over HTTP (going on from the bytes already written when the server answers a range), writes it
 * to the download's folder, and saves the download's progress and outcome in the store. The
 * listener hears of each start, failure and end on the main thread.
 */
public class DownloadScheduler {

    /** How often, at most, the progress of a running download is saved. */
    public static final long SAVE_INTERVAL_MS = 500;

    /** Stop mark of a download being deleted: its row is left alone. */
    public static final int STOP_CANCEL = -1;

    public final DownloadStore store;
    public final OkHttpClient client;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Download");
        thread.setDaemon(true);
        return thread;
    });

    /** The downloads running, by id; a download leaves it on the main thread, when it has ended. */
    public final Map<UUID, Run> running = new ConcurrentHashMap<>();

    public DownloadScheduler(DownloadStore store) {
        this(store, NetworkConfig.shared);
    }

    public DownloadScheduler(DownloadStore store, OkHttpClient client) {
        this.store = store;
        this.client = client;
    }

    /** The folder a download is written to. */
    public static File dirOf(DownloadInfo info) {
        return new File(Uri.parse(info.dirPath).getPath());
    }

    /** The file a download is written to. */
    public static File fileOf(DownloadInfo info) {
        return new File(dirOf(info), info.fileName);
    }

    /** Starts the download of this id, unless it runs already. */
    public void run(UUID id, DownloadListener listener) {
        Run run = new Run(id, listener);
        if (running.putIfAbsent(id, run) == null) {
            executor.execute(run);
        }
    }

    public boolean isRunning(UUID id) {
        return running.containsKey(id);
    }

    public int runningCount() {
        return running.size();
    }

    /** Stops the download; its row keeps the status given (paused, or pending to run later). */
    public void stop(UUID id, int status) {
        Run run = running.get(id);
        if (run != null) {
            run.stop(status);
        }
    }

    /** Stops every download, each keeping the status given. */
    public void stopAll(int status) {
        for (Run run : running.values()) {
            run.stop(status);
        }
    }

    /** One download being fetched. */
    public final class Run implements Runnable {
        public final UUID id;
        public final DownloadListener listener;
        /** 0 while the download goes on, else what it stops as. */
        public volatile int stopStatus;
        public volatile Call call;

        Run(UUID id, DownloadListener listener) {
            this.id = id;
            this.listener = listener;
        }

        void stop(int status) {
            stopStatus = status;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public void run() {
            DownloadInfo info = null;
            try {
                info = store.get(id);
                if (info == null || info.statusCode == DownloadInfo.STATUS_SUCCESS
                        || info.statusCode == DownloadInfo.STATUS_PAUSED) {
                    return;
                }
                info.statusCode = DownloadInfo.STATUS_RUNNING;
                info.statusMsg = null;
                store.update(info);
                mainHandler.post(listener::a);
                fetch(info);
                if (stopStatus != 0) {
                    stopped(info);
                    return;
                }
                info.totalBytes = info.downloadedBytes;
                info.statusCode = DownloadInfo.STATUS_SUCCESS;
                store.update(info);
            } catch (Exception e) {
                if (info == null) {
                    return;
                }
                if (stopStatus != 0) {
                    stopped(info);
                    return;
                }
                info.statusCode = e instanceof HttpException
                        ? ((HttpException) e).statusCode : DownloadInfo.STATUS_ERROR;
                info.statusMsg = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                store.update(info);
                String name = info.fileName;
                mainHandler.post(() -> listener.c(id, name, e));
            } finally {
                mainHandler.post(() -> {
                    running.remove(id);
                    listener.b();
                });
            }
        }

        private void stopped(DownloadInfo info) {
            if (stopStatus != STOP_CANCEL) {
                info.statusCode = stopStatus;
                store.update(info);
            }
        }

        private void fetch(DownloadInfo info) throws Exception {
            File dir = dirOf(info);
            // Downloads running together may make the folder at the same time: only a folder still
            // missing after mkdirs is an error.
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new java.io.IOException("Cannot create the folder " + dir);
            }
            File file = new File(dir, info.fileName);
            long start = file.exists() ? Math.min(file.length(), info.downloadedBytes) : 0;
            Request.Builder request = new Request.Builder().url(info.url);
            if (!TextUtils.isEmpty(info.referer)) {
                request.header("Referer", info.referer);
            }
            if (!TextUtils.isEmpty(info.userAgent)) {
                request.header("User-Agent", info.userAgent);
            }
            if (start > 0) {
                request.header("Range", "bytes=" + start + "-");
            }
            call = client.newCall(request.build());
            if (stopStatus != 0) {
                return;
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpException(response.code() + " " + response.message(), response.code());
                }
                boolean append = start > 0 && response.code() == 206;
                if (!append) {
                    start = 0;
                } else if (file.length() > start) {
                    // Bytes written after the last saved progress are fetched again: drop them first.
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        raf.setLength(start);
                    }
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                if (length > 0 && dir.getUsableSpace() < length) {
                    throw new FreeSpaceException();
                }
                MediaType type = body.contentType();
                if (TextUtils.isEmpty(info.mimeType) && type != null) {
                    info.mimeType = type.type() + "/" + type.subtype();
                }
                info.totalBytes = length >= 0 ? start + length : -1;
                info.downloadedBytes = start;
                long saved = SystemClock.elapsedRealtime();
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    int read;
                    while (stopStatus == 0 && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        info.downloadedBytes += read;
                        long now = SystemClock.elapsedRealtime();
                        if (now - saved >= SAVE_INTERVAL_MS) {
                            store.update(info);
                            saved = now;
                        }
                    }
                }
            }
        }
    }
}
