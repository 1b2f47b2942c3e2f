package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import app.home.clicks.HomeFragment2;

import media.MediaItem2;

import settings.SettingsResponse;

/**
 * One class for several small click actions: c picks the action, d and e hold what it acts on.
 * Kind 1: the share button of the anime screen shares the anime as a text message naming the app
 * and its install link. Kind 2: the confirm button of the home's "clear my list" dialog empties the
 * titles saved on the device and closes the dialog.
 */
public final class b_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public b_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.d;
                MediaItem2 media = (MediaItem2) this.e;
                SettingsResponse settings = activity.userSession.getSettings();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.anime_share_text, media.getName(),
                        settings.getAppName(), "https://media.example/anime/" + media.getId(), settings.getInstallUrl()));
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.anime_share)));
                return;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) this.d;
                fragment.moviesViewModel.c();
                ((Dialog) this.e).dismiss();
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + this.c);
        }
    }
}
