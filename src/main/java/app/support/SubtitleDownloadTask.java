package app.support;

import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.player.callbacks.PlatformTrustManager;

/**
 * Downloads a subtitle archive (the url given to execute) to path, over TLS checked by
 * PlatformTrustManager for an https url, then tells the callback where it is, or null when the
 * download failed, and runs next.
 */
public class SubtitleDownloadTask extends AsyncTask<String, String, String> {

    /** Told where the downloaded archive is (null when the download failed). */
    public interface Callback {
        void onDownloaded(String path);
    }

    public final String path;
    public final Callback callback;
    /** Run once the download has ended and the callback was told (what the subtitle is for), or null. */
    public Runnable next;

    public SubtitleDownloadTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (connection instanceof HttpsURLConnection) {
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(null, new TrustManager[] {new PlatformTrustManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(tls.getSocketFactory());
            }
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
        } catch (IOException | GeneralSecurityException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        callback.onDownloaded(result);
        if (next != null) {
            next.run();
        }
    }
}
