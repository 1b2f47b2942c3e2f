package util;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import app.support.DialogFactory;
import app.support.UiUtils;

import df.AppSession;

import media.MediaItem2;

/** Small actions the details screens share. */
public final class Tools {

    private Tools() {
    }

    /**
     * The trailer button of a details screen (type "serie" or "anime"): with the Wi-Fi-only
     * setting ("wifi_check") on and no Wi-Fi, the Wi-Fi dialog; otherwise the item's trailer plays
     * (UiUtils.startTrailer).
     */
    public static void handleMediaAction(Activity activity, MediaItem2 media, AppSession settings, String type) {
        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("wifi_check", false)
                && !NetworkUtils.isWifi(activity)) {
            DialogFactory.showWifiDialog(activity);
            return;
        }
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        UiUtils.startTrailer(activity, media.getTrailerYoutube(), title, media.getBackdropPath(), settings,
                media.getTrailerUrl());
    }
}
