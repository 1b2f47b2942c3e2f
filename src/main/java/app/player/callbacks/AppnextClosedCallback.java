package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import app.player.presenter.StreamPresenter;
import media.MediaItem2;

/** The Appnext interstitial before a picked title closed: the title plays. variant tells the callers apart. */
public final class AppnextClosedCallback implements OnAdClosed {

    public final StreamPresenter presenter;
    public final MediaItem2 media;
    public final int variant;

    public AppnextClosedCallback(StreamPresenter presenter, MediaItem2 media, int variant) {
        this.presenter = presenter;
        this.media = media;
        this.variant = variant;
    }

    @Override
    public void onAdClosed() {
        presenter.play(media);
    }
}
