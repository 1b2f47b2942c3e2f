package app.episodes;

import android.content.Intent;
import android.widget.Toast;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import mi.j_2;
import ni.b_2;

/**
 * Observer that opens SerieDetailsActivity when a series item arrives. Subscription and
 * completion do nothing; errors show a short message.
 */
public final class SerieDetailsObserver implements j_2 {
    public final EpisodeAdapter.EpisodeViewHolder parent;

    public SerieDetailsObserver(EpisodeAdapter.EpisodeViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    // Opens the series details screen for the received item.
    @Override
    public final void b(@NotNull Object result) {
        // The result must be a MediaItem2. Anything else throws ClassCastException here.
        MediaItem2 serie = (MediaItem2) result;
        EpisodeAdapter.EpisodeViewHolder parent = this.parent;
        Intent intent = new Intent(parent.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        parent.outer.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.parent.outer.context, R.string.connection_server_down, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
