/*
 * Ad-error callback for an episode row. It shows the reported error message as a short Toast in
 * the owning adapter's context.
 */
package app.episodes;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {

    public final EpisodeAdapter.EpisodeViewHolder host;

    public AppnextErrorListener(final EpisodeAdapter.EpisodeViewHolder holderRef) {
        this.host = holderRef;
    }

    @Override
    public final void adError(String errorMessage) {
        // The context is reached through the holder's outer adapter.
        Context context = host.outer.context;
        String message = "" + errorMessage;
        int duration = Toast.LENGTH_SHORT;
        Toast.makeText(context, message, duration).show();
    }
}
