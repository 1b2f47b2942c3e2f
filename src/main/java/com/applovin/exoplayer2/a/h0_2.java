/*
 * Adapts one target and one payload to many callback interfaces: the constructor stores an int
 * selector c with the target in d and payload in e, and each method casts them and forwards to a
 * handler. accept, invoke and run switch on c, with every unlisted value falling to the default
 * branch; the remaining methods ignore c. The fields are final, so one instance always forwards
 * the same pair. The caller must choose the kind and objects to fit the callback that will be
 * invoked, since a mismatched cast throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.x0_2;
import androidx.preference.Preference;

import com.applovin.exoplayer2.ak_2;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;

import dialogs.OptionDialog;
import functions.VoidAction;
import io.sentry.g1_2;
import io.sentry.hints.i_2;
import downloads.DownloadItem;
import downloads.DownloadsAdapter;
import media.MediaItem2;
import logging.LogHelper;
import model.MediaSummary;
import library.FavoritesAdapter;
import repository.Preferences;
import settings.StorageSettings;

import java.io.File;

/**
 * Like the other adapters here, an instance fits only the callback whose casts match d and e.
 */
public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ViewIndexingTrigger.OnShakeListener, ListenerSet.Event, DialogMaker.NegativeClickListener, x0_2.a_2, Preference.OnPreferenceClickListener, VoidAction, OptionDialog.Listener, io.sentry.util.c_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public h0_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public final void a() {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.d;
        String data = (String) this.e;
        // Integer.parseInt throws NumberFormatException for text that is not a whole number; "2"
        // loads season 2. The season load is asked for before the observer is attached again.
        serieDetailsActivity.serieViewModel.loadSeason(Integer.parseInt(data));
        // Each call replaces the observer tied to this activity's lifecycle.
        serieDetailsActivity.serieViewModel.selectedState.removeObservers(serieDetailsActivity);
        serieDetailsActivity.serieViewModel.selectedState.observe(serieDetailsActivity, new androidx.lifecycle.p_2(serieDetailsActivity, 19));
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.c;
        Object payload = this.e;
        Object target = this.d;
        switch (kind) {
            // Kinds 12 and 13 hand the file in e and the hint argument to sentry handlers; every
            // other kind treats e as a transport object and the argument as another hint type.
            case 12:
                io.sentry.n_2.d((io.sentry.n_2) target, (File) payload, (io.sentry.hints.f_2) obj);
                return;
            case 13:
                g1_2.d((g1_2) target, (File) payload, (io.sentry.hints.f_2) obj);
                return;
            default:
                io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) target, (io.sentry.transport.n_2) payload, (i_2) obj);
                return;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        StorageSettings storageSettings = (StorageSettings) this.d;
        Uri folderPath = (Uri) this.e;
        // reading the static field makes sure the settings class is initialized
        int ignored = StorageSettings.INIT_TRIGGER;
        // Stores the key string of the save-downloads preference in selectedKey before the folder
        // picker is given the folder Uri from e.
        storageSettings.selectedKey = storageSettings.getString(R.string.pref_key_save_downloads_in);
        storageSettings.folderPicker.b(folderPath);
        // Always reports the click as handled.
        return true;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.c;
        Object payload = this.e;
        Object target = this.d;
        switch (kind) {
            // Kinds 0 and 1 pass d, e and the listener to static methods on a_2; unlike the other
            // adapters, the kind-2 value here also falls to the default cue branch.
            case 0:
                a_2.g0((b_2.a_2) target, (ak_2) payload, (b_2) obj);
                return;
            case 1:
                a_2.s((b_2.a_2) target, (com.applovin.exoplayer2.c.e_2) payload, (b_2) obj);
                return;
            // Kinds other than 0, 1 and 3 land in the default. For kind 3 and the default, d is the
            // event time and e what changed.
            case 3:
                ((AnalyticsListener) obj).onAvailableCommandsChanged(
                        (AnalyticsListener.EventTime) target, (Player.Commands) payload);
                return;
            default:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) target,
                        (CueGroup) payload);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadsAdapter.ItemClickHandler listener = (DownloadsAdapter.ItemClickHandler) this.d;
        DownloadItem listItem = (DownloadItem) this.e;
        // reading the static field makes sure the holder class is initialized
        int ignored = DownloadsAdapter.HeaderHolder.viewType;
        // A null listener still consumes the click, so the menu does no other handling for it.
        if (listener == null) {
            return true;
        }
        listener.onItemMenuClicked(menuItem.getItemId(), listItem);
        return true;
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.NegativeClickListener
    public final void onNegativeClick(DialogMaker dialogMaker) {
        // Passes the transition name in d and the string in e with the dialog.
        PayPalSnappingRecyclerView.r((PEnums.TransitionName) this.d, (String) this.e, dialogMaker);
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        // On each shake, passes the fetched settings in d and the string in e to the static
        // method.
        CodelessManager.b((FetchedAppSettings) this.d, (String) this.e);
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object payload = this.e;
        Object target = this.d;
        switch (kind) {
            // Kind 8 inserts the media into the favorites dao through the holder's chain of
            // fields; a null anywhere along that chain throws NullPointerException.
            case 8: {
                FavoritesAdapter.ViewHolder callbacks = (FavoritesAdapter.ViewHolder) target;
                MediaItem2 media = (MediaItem2) payload;
                callbacks.outer.fragment.viewModel.api.favoritesDao.insert(media);
                return;
            }
            case 10: {
                AnimeViewModel animeViewModel = (AnimeViewModel) target;
                MediaSummary anime = (MediaSummary) payload;
                Preferences animeRepository = animeViewModel.repository;
                // getClass() throws NullPointerException when the repository is null, before the
                // log line is written.
                animeRepository.getClass();
                Object[] args = {anime.getTitle()};
                LogHelper.logger.log("Removing %s to database", args);
                // The title is logged before the delete, so the log entry appears even if the
                // delete then throws.
                animeRepository.dao.delete(anime);
                return;
            }
            default: {
                // Every kind other than 8 and 10 saves the media item in e through the view
                // model's repository.
                SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) target;
                MediaItem2 media = (MediaItem2) payload;
                serieDetailViewModel.repository.save(media);
                return;
            }
        }
    }
}
