package com.appodeal.ads;

import android.view.View;

import browse.GenreFilterFragment;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

/**
 * The app's merged click listener filed under this package: kind picks the action and target is
 * what it acts on. Kind 8 is the filter button of the lists with filters, kind 14 the back button
 * of the series details screen.
 */
public final class c6_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c6_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                ((GenreFilterFragment) target).showFilters(view);
                return;
            case 14:
                ((SerieDetailsActivity) target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
