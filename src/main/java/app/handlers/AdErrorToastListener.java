/*
 * Reports an Appnext ad failure by showing the error text as a short toast over the
 * episode-details activity.
 */
package app.handlers;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

public final class AdErrorToastListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public AdErrorToastListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void adError(String errorMessage) {
        // String concatenation turns a null message into the text "null" instead of passing null
        // to makeText.
        Toast.makeText(activity, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }
}
