package app.support;

import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a subtitle archive (the url given to execute) to path, then tells the callback where
 * it is, or null when the download failed.
 */
public class SubtitleDownloadTask extends AsyncTask<String, String, String> {

    /** Told where the downloaded archive is (null when the download failed). */
    public interface Callback {
        void onDownloaded(String path);
    }

    public final String path;
    public final Callback callback;

    public SubtitleDownloadTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        callback.onDownloaded(result);
    }
}
