/*
 * Observer that applies updates to an AnimeDetailsActivity, and the int given to the constructor
 * chooses how each value is read. Kind 0 takes a StatusResponse and sets the activity's isFavorite
 * flag and heart icon to match it. Any other kind takes SeasonData and passes its items to the
 * activity's list adapter.
 */
package app.ui.callbacks2;

import androidx.lifecycle.Observer;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import app.models.playback.StatusResponse;
import seasons.SeasonData;

public final class AnimeDetailsObserver implements Observer {
    public final int kind;
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.kind = i;
        activity = animeDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        AnimeDetailsActivity animeDetailsActivity = activity;
        // kind is fixed at construction, so one instance handles one value type, and a value of
        // the other type fails the cast with ClassCastException.
        switch (i) {
            case 0:
                StatusResponse result = (StatusResponse) obj;
                int ignored = AnimeDetailsActivity.DEFAULT_POSITION;
                // Only status 1 means favorite; 0 or any other value clears the flag and shows the
                // regular heart.
                if (result.getStatus() == 1) {
                    animeDetailsActivity.isFavorite = true;
                    animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                    return;
                } else {
                    animeDetailsActivity.isFavorite = false;
                    animeDetailsActivity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                    return;
                }

            default:
                SeasonData seasonData = (SeasonData) obj;
                // Passes the activity's mediaId and mediaName as they are at the moment the update
                // arrives.
                animeDetailsActivity.listAdapter.setItems(seasonData.getItems(), animeDetailsActivity, animeDetailsActivity.mediaId, animeDetailsActivity.mediaName);
        }
    }

}
