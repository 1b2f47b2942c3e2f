package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.handlers.RelatedItemsAdapter;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import seasons.SeasonData;

/**
 * The app's merged observer filed under this package: kind picks the handler and target is the
 * screen it fills. Kind 17 shows the related series on the series details screen.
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
