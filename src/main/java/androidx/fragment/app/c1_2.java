package androidx.fragment.app;

import app.downloads.DownloadProgress;

import com.galvevik.app.ui.viewmodels.AnimeViewModel;

import download.DownloadNotifier;

import functions.Consumer;

import java.util.List;

/**
 * One class for several small callbacks: c picks the action and d holds the object it acts on,
 * cast to the type that action needs.
 */
public final class c1_2 implements Consumer {
    public final int c;
    public final Object d;

    public c1_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object obj) {
        switch (this.c) {
            case 8:
                // The rows of the download store, handed to the notifier.
                ((DownloadNotifier) this.d).update((List<DownloadProgress>) obj);
                return;
            case 15:
                // A report sent from the anime screen failed; the view model's handler gets it.
                AnimeViewModel.b((AnimeViewModel) this.d, (Throwable) obj);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + this.c);
        }
    }
}
