package helpers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.support.AppConfig;

import com.galvevik.app.R;

import connectivity.ConnectivityHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import network.NetworkConfig;

import ni.Disposable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The main screen's connection checks and dialogs (BaseActivity.dialogHelper): it checks that the
 * device is online and that the app's server answers, reports the results to a {@link Callback},
 * and shows the dialog that tells the user when either is not so.
 */
public class DialogHelper {

    /** Told the results of the connection and server checks (ActivityCallback). */
    public interface Callback {

        /** Whether the device is online. */
        void a(boolean isInternetAvailable);

        /** Whether the device is online and the server answers. */
        void b(boolean isInternetAvailable, boolean isServerAvailable);
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Tells the callback at once whether the device is online (a) and, when it is, checks that
     * the app's server answers a request (any HTTP answer counts) and tells the callback on the
     * main thread (b). Disposing the handle handed back cancels the server check, and the callback
     * is then not told.
     */
    public Disposable checkServer(ConnectivityHelper connectivity, Callback callback) {
        boolean online = connectivity.isConnected();
        Call call = online ? NetworkConfig.shared.newCall(
                new Request.Builder().url(AppConfig.apiBaseUrl).build()) : null;
        AtomicBoolean disposed = new AtomicBoolean();
        Disposable handle = new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
                if (call != null) {
                    call.cancel();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
        callback.a(online);
        if (!online) {
            return handle;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                report(false);
            }

            @Override
            public void onResponse(Call answered, Response response) {
                response.close();
                report(true);
            }

            private void report(boolean isServerAvailable) {
                mainHandler.post(() -> {
                    if (!disposed.get()) {
                        callback.b(true, isServerAvailable);
                    }
                });
            }
        });
        return handle;
    }

    /**
     * Shows the dialog saying that the device is offline or, when it is online, that the server
     * does not answer. Its Retry button runs retry.
     */
    public void showConnectionDialog(Activity activity, boolean isInternetAvailable,
            Runnable retry) {
        new AlertDialog.Builder(activity)
                .setMessage(isInternetAvailable
                        ? R.string.connection_server_down : R.string.connection_offline)
                .setCancelable(false)
                .setPositiveButton(R.string.connection_retry, (dialog, which) -> retry.run())
                .setNegativeButton(R.string.connection_close, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
