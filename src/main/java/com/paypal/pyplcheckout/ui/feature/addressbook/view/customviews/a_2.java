package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.handlers.RelatedItemsAdapter;
import app.models.playback.StatusResponse;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import seasons.SeasonData;

/**
 * The app's merged observer filed under this package: kind picks the handler and target is the
 * screen it fills. Kind 14 shows the movie's favourite state on the server on the movie details
 * screen. Kind 17 shows the related series on the series details screen.
 */
public final class a_2 implements Observer {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 14: {
                // Only status 1 counts as favourite: the full heart; anything else the outline.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.isFavorite = ((StatusResponse) value).getStatus() == 1;
                activity.binding.favoriteIcon.setImageResource(activity.isFavorite
                        ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
                return;
            }
            case 17: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                RelatedItemsAdapter adapter = new RelatedItemsAdapter();
                adapter.items = ((SeasonData) value).getRelatedItems();
                activity.binding.relatedRecyclerView.setAdapter(adapter);
                return;
            }
            default:
                return;
        }
    }
}
