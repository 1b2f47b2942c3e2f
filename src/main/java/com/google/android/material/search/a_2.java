package com.google.android.material.search;

import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

/**
 * One class for several small click actions: c picks the action and d holds the screen it acts
 * on. Kind 6: the back button of the anime screen leaves it with the split animation. Kind 12: the
 * resume button of the movie screen plays the movie (MovieDetailsActivity.u).
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public a_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 6: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.d;
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            case 12:
                ((MovieDetailsActivity) this.d).u();
                return;
            default:
                throw new IllegalStateException("No click action of kind " + this.c);
        }
    }
}
