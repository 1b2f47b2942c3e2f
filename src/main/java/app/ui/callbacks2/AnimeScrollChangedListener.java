package app.ui.callbacks2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import media.MediaItem2;

/**
 * Fades the anime screen's toolbar in as the page scrolls past the backdrop, with the anime's name
 * as its title once it is opaque.
 */
public final class AnimeScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem2 media;

    public AnimeScrollChangedListener(AnimeDetailsActivity activity, MediaItem2 media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.viewBinding.scrollView.getScrollY();
        int height = Math.max(1, activity.viewBinding.backdropImage.getHeight());
        float alpha = Math.min(1f, (float) scrollY / height);
        activity.viewBinding.toolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 18, 18, 18));
        activity.viewBinding.toolbar.setTitle(alpha >= 1f ? media.getName() : "");
    }
}
