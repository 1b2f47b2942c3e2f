/*
 * Runs one task on the calling thread. An existing target without overwrite counts as already
 * done. Otherwise fetch is attempted until it succeeds, the attempts run out, or the task is
 * cancelled. Each attempt streams the body into a ".part" file that is renamed onto the target
 * only once fully read. Task fields current and total are written here and read by the notifier.
 * Listener calls are posted to the main handler with copied values. notifyStatus passes status to
 * DownloadNotifier only while enableNotification is set.
 */
package download.task;

import android.os.SystemClock;
import android.text.TextUtils;

import download.DownloadNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import network.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one task's file over HTTP into its target, with the task's time-outs and headers,
 * retrying up to the task's retry count when it allows retries. It tells the task's listeners
 * (progress at most every half second, and the end, on the main thread) and, when enabled, posts
 * the task's notification. A cancelled task stops at the next read.
 */
public final class Downloader implements TaskProvider {

    /** How often, at most, progress is told. */
    public static final long PROGRESS_INTERVAL_MS = 500;

    public DownloadTask task;
    public File target;
    /**
     * Whole-call time-out in ms; Long.MAX_VALUE is turned into 0, which OkHttp treats as no limit.
     */
    public long timeoutMillis;
    public long connectTimeout;
    /**
     * When false, an existing target is kept and reported as finished.
     */
    public boolean overwrite;
    public boolean enableNotification;

    @Override
    public DownloadTask getTask() {
        return task;
    }

    /** Runs the task to its end. */
    public void run() {
        // No request is sent: the file's length becomes both counts, and the status goes straight
        // from new to success.
        if (target.exists() && !overwrite) {
            task.current = target.length();
            task.total = task.current;
            finish(DownloadTask.STATUS_SUCCESS, null);
            return;
        }
        task.setStatus(DownloadTask.STATUS_DOWNLOADING);
        notifyStatus();
        // retryCount is the total number of attempts. retryCount 3 gives three tries; 0 still
        // gives one.
        int attempts = task.allowRetry ? Math.max(1, task.retryCount) : 1;
        Exception failure = null;
        // Cancellation is checked before each attempt, so a cancel between attempts stops further
        // tries.
        for (int attempt = 0; attempt < attempts && !cancelled(); attempt++) {
            try {
                fetch();
                failure = null;
                break;
            } catch (Exception e) {
                failure = e;
            }
        }
        // Cancel outranks failure and success. finish is not called, so the status stays cancelled
        // and the complete listener is not told. The notifier removes the notification.
        if (cancelled()) {
            if (task.deleteOnCancel) {
                target.delete();
                partFile().delete();
            }
            notifyStatus();
        } else if (failure != null) {
            finish(DownloadTask.STATUS_FAILED, failure);
        } else {
            finish(DownloadTask.STATUS_SUCCESS, null);
        }
    }

    private boolean cancelled() {
        return task.getStatus() == DownloadTask.STATUS_CANCELLED;
    }

    /** Where the bytes go until the whole body has been read. */
    private File partFile() {
        return new File(target.getPath() + ".part");
    }

    private void fetch() throws IOException {
        // A client per call, built from the shared one so its other settings carry over.
        OkHttpClient client = NetworkConfig.shared.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(task.readTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(timeoutMillis == Long.MAX_VALUE ? 0 : timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder request = new Request.Builder().url(task.url);
        if (task.headers != null) {
            for (Map.Entry<String, String> header : task.headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        if (!TextUtils.isEmpty(task.referer)) {
            request.header("Referer", task.referer);
        }
        if (!TextUtils.isEmpty(task.userAgent)) {
            request.header("User-Agent", task.userAgent);
        }
        // A non-2xx reply throws and counts as a failed attempt; the response is closed on every
        // path.
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // -1 when the length is unknown; the notifier then shows indeterminate progress.
            task.total = body.contentLength();
            task.current = 0;
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long told = SystemClock.elapsedRealtime();
            long toldBytes = 0;
            byte[] buffer = new byte[8192];
            // FileOutputStream without append truncates, so each attempt restarts the part file
            // from zero.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partFile())) {
                int read;
                while (!cancelled() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    task.current += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - told >= PROGRESS_INTERVAL_MS) {
                        // Bytes per second since the last report: 250000 bytes in 500 ms gives
                        // 500000. now - told is at least 500, so there is no division by zero.
                        long speed = (task.current - toldBytes) * 1000 / (now - told);
                        told = now;
                        toldBytes = task.current;
                        progress(speed);
                    }
                }
            }
            // When cancelled, the rename is skipped and the part file stays unless deleteOnCancel
            // removes it.
            if (!cancelled() && !partFile().renameTo(target)) {
                throw new IOException("Cannot move download into " + target);
            }
            // Final report with speed 0 so listeners see the last counts.
            progress(0);
        }
    }

    private void progress(long speed) {
        // Copied now, because the posted runnable runs later while the fields keep changing.
        long current = task.current;
        long total = task.total;
        if (task.listener != null) {
            ThreadHelper.MAIN_HANDLER.post(() -> task.listener.onProgress(task.url, current, total, speed));
        }
        notifyStatus();
    }

    private void finish(int status, Throwable error) {
        // error and endTime are set before setStatus, so the status listener already sees them.
        task.error = error;
        task.endTime = SystemClock.elapsedRealtime();
        task.setStatus(status);
        notifyStatus();
        TaskLifecycle lifecycle = task.completeListener;
        if (lifecycle != null) {
            ThreadHelper.MAIN_HANDLER.post(() -> {
                if (status == DownloadTask.STATUS_SUCCESS) {
                    lifecycle.onComplete(task);
                } else {
                    lifecycle.onFailure(task, error);
                }
            });
        }
    }

    private void notifyStatus() {
        if (enableNotification) {
            DownloadNotifier.notifyStatus(task);
        }
    }
}
