package server;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import adddownload.AddDownloadParams;

import app.core.DownloadEngine;
import app.model.DownloadInfo;

import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.downloadmanager.core.exception.FileAlreadyExistsException;
import com.galvevik.app.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvevik.app.ui.downloadmanager.core.exception.HttpException;
import com.galvevik.app.ui.downloadmanager.core.exception.NormalizeUrlException;

import engine.DownloadScheduler;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import network.NetworkConfig;

import okhttp3.Request;
import okhttp3.Response;

import sd.SettingsRepository;

/**
 * The add-download dialog's model: the parameters being filled in, the fetch of the link (which
 * finds the file's name, type and length), and the adding of the download to the engine.
 */
public class ServerViewModel extends AndroidViewModel {

    /** Where the fetch of the link is. */
    public enum Status {
        UNKNOWN,
        FETCHING,
        FETCHED,
        ERROR
    }

    /** The state of the fetch: its status, and the error when it failed. */
    public static class ServerState {
        public final Status status;
        public final Throwable error;

        public ServerState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    public AddDownloadParams params = new AddDownloadParams();
    /** The settings (the auto-connect key), under both names its readers use. */
    public final SettingsRepository preferences;
    public final SettingsRepository settings;
    public final DownloadEngine engine;
    public final MutableLiveData<ServerState> state =
            new MutableLiveData<>(new ServerState(Status.UNKNOWN, null));
    /** The fetch running, or null. */
    public AsyncTask<String, Void, Throwable> fetchTask;

    public ServerViewModel(@NonNull Application application) {
        super(application);
        preferences = AppInjector.component.get(SettingsRepository.class);
        settings = preferences;
        engine = DownloadEngine.getInstance(application);
    }

    /**
     * Takes the parameters to start from, on the dialog's first showing only; the folder defaults
     * to the downloads folder.
     */
    public void init(AddDownloadParams initial) {
        if (params.dirPath != null) {
            return;
        }
        if (initial != null) {
            params = initial;
        }
        if (params.dirPath == null) {
            params.dirPath = DownloadEngine.downloadsDir(getApplication());
        }
    }

    /** Fetches the link in the background; the state tells how it went. */
    public void startFetch() {
        if (TextUtils.isEmpty(params.url)) {
            return;
        }
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        state.setValue(new ServerState(Status.FETCHING, null));
        fetchTask = new FetchTask(this).execute(params.url);
    }

    /** The link with a scheme, checked. */
    public static String normalize(String url) throws NormalizeUrlException {
        String withScheme = URLUtil.guessUrl(url.trim());
        try {
            return new URL(withScheme).toString();
        } catch (MalformedURLException e) {
            throw new NormalizeUrlException(e);
        }
    }

    /**
     * Adds the download the parameters describe to the engine, which runs it. Refused when a file
     * of that name is in the folder, or the folder lacks the room the file needs.
     */
    public DownloadInfo addDownload() throws FileAlreadyExistsException, FreeSpaceException, NormalizeUrlException {
        DownloadInfo info = new DownloadInfo();
        info.url = normalize(params.url);
        info.dirPath = params.dirPath.toString();
        info.fileName = params.fileName;
        info.description = params.description;
        info.mimeType = params.mimeType;
        info.referer = params.referer;
        info.userAgent = params.userAgent;
        info.checksum = params.checksum;
        info.totalBytes = params.totalBytes;
        info.dateAdded = System.currentTimeMillis();
        File file = DownloadScheduler.fileOf(info);
        if (file.exists()) {
            throw new FileAlreadyExistsException();
        }
        File dir = DownloadScheduler.dirOf(info);
        if (params.totalBytes > 0 && dir.exists() && dir.getUsableSpace() < params.totalBytes) {
            throw new FreeSpaceException();
        }
        engine.addDownload(info);
        return info;
    }

    @Override
    protected void onCleared() {
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
    }

    /** Asks the server for the link and reads the file's name, type and length from the answer. */
    static final class FetchTask extends AsyncTask<String, Void, Throwable> {
        private final ServerViewModel model;
        private String fileName;
        private String mimeType;
        private long length = -1;
        private String url;

        FetchTask(ServerViewModel model) {
            this.model = model;
        }

        @Override
        protected Throwable doInBackground(String... urls) {
            try {
                url = normalize(urls[0]);
            } catch (NormalizeUrlException e) {
                return new MalformedURLException(urls[0]);
            }
            Request.Builder request;
            try {
                request = new Request.Builder().url(url);
            } catch (IllegalArgumentException e) {
                // OkHttp refuses a link it cannot read, such as one with no host.
                return new MalformedURLException(urls[0]);
            }
            AddDownloadParams params = model.params;
            if (!TextUtils.isEmpty(params.referer)) {
                request.header("Referer", params.referer);
            }
            try (Response response = NetworkConfig.shared.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    return new HttpException(response.message(), response.code());
                }
                mimeType = response.header("Content-Type");
                if (mimeType != null && mimeType.contains(";")) {
                    mimeType = mimeType.substring(0, mimeType.indexOf(';')).trim();
                }
                length = response.body().contentLength();
                fileName = URLUtil.guessFileName(url, response.header("Content-Disposition"), mimeType);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Throwable error) {
            if (error != null) {
                model.state.setValue(new ServerState(ServerViewModel.Status.ERROR, error));
                return;
            }
            AddDownloadParams params = model.params;
            params.url = url;
            params.notifyPropertyChanged(AddDownloadParams.PROPERTY_URL);
            if (TextUtils.isEmpty(params.fileName)) {
                params.fileName = fileName;
                params.notifyPropertyChanged(AddDownloadParams.PROPERTY_FILE_NAME);
            }
            params.mimeType = mimeType != null ? mimeType
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            params.totalBytes = length;
            model.state.setValue(new ServerState(ServerViewModel.Status.FETCHED, null));
        }
    }
}
