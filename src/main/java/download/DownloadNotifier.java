package download;

import android.app.NotificationManager;
import android.content.Context;

import app.downloads.DownloadProgress;

import com.galvevik.app.di.AppInjector;

import java.util.Collections;
import java.util.List;

import ni.CompositeDisposable;

import repository.AppComponent;

/**
 * The notifier of the downloads: it owns the notification manager the download channels are
 * registered with, and follows the rows of the repository's download store. One instance per
 * process ({@link #instance}), made by the application at start.
 */
public class DownloadNotifier {

    /** The one notifier, or null before the application has made it. */
    public static volatile DownloadNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final AppComponent repository;

    /** The subscriptions of the notifier, disposed together. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The rows of the download store, as last delivered. */
    public List<DownloadProgress> downloads = Collections.emptyList();

    public DownloadNotifier(Context context) {
        this.context = context;
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = AppInjector.component.get(AppComponent.class);
    }

    /** Takes the latest rows of the download store. */
    public void update(List<DownloadProgress> downloads) {
        this.downloads = downloads;
    }
}
