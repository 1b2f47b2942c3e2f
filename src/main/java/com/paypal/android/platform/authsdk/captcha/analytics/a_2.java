package com.paypal.android.platform.authsdk.captcha.analytics;

import androidx.lifecycle.Observer;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import series.SeriesSeasons;

/**
 * The app's merged observer filed under this package: kind picks the handler and target is the
 * screen it fills. Kind 17 shows the series' cast from TMDB on the series details screen.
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
            case 17: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.adHelper.addCasts(((SeriesSeasons) value).getCasts());
                activity.binding.castRecyclerView.setAdapter(activity.adHelper);
                return;
            }
            default:
                return;
        }
    }
}
