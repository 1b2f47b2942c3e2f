/*
 * Dispatches a view click to one of fifteen actions, chosen by the kind given at construction,
 * casting the two stored objects to the types that kind expects. The actions open detail or
 * settings screens, open a link through ACTION_VIEW, show a popup menu for a download, build and
 * show a report dialog, or delete a profile through the API. It follows the same pattern as b_2
 * but with two arguments. The second argument is the item acted on in most kinds and the dialog to
 * close in kinds 10 to 12.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import app.episodes.EpisodeAdapter;
import app.episodes.MediaListAdapter;
import app.episodes.QualityOptionClickListener;
import app.player.adapters.SeasonAdapter;
import movies.MovieAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x0_2;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.applovin.exoplayer2.a.h0_2;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.users.CallbackObserver;
import com.galvevik.app.ui.users.ProfilesAdapter;

import app.player.presenter.StreamPresenter;

import sd.AuthRepository;

import app.ui.callbacks2.DismissClickListener;
import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.MovieDismissClickListener;

import models.ProfileItem;

import model.EpisodeData;

import episodes.StreamLink;

import downloads.DownloadItem;
import downloads.DownloadsAdapter;

import media.MediaItem2;

import app.support.UiUtils;

/**
 * The fields are final and set only in the constructor. If the arguments do not match the kind, a
 * ClassCastException is thrown at click time.
 */
public final class c_2 implements View.OnClickListener {

    /**
     * Branch selector, where 0 to 13 have their own cases and any other value deletes a profile.
     */
    public final int c;
    /**
     * First argument, a holder, an activity or an event code depending on the kind.
     */
    public final Object d;
    /**
     * Second argument, the item acted on, or for kinds 10 to 12 the dialog to dismiss.
     */
    public final Object e;

    public c_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                // Kind 0 passes the click and the native add-card model to a static method on the
                // holder.
                NativeAddCardViewHolder.c((NativeAddCardViewHolder) first, (CardUiModel.AddCardUiModel.Native) second, view);
                return;
            case 1:
                // Kind 1 passes an event code and the checkout utilities, along with the view, to
                // a static method.
                PYPLCheckoutUtils.f((PEnums.EventCode) first, (PYPLCheckoutUtils) second, view);
                return;
            case 2:
                DownloadsAdapter.ItemClickHandler clickHandler = (DownloadsAdapter.ItemClickHandler) first;
                DownloadItem item = (DownloadItem) second;
                Context context = view.getContext();
                // Kind 2 builds a popup menu anchored on the clicked view from the download item
                // menu resource, with a menu listener bound to this handler and item, and then
                // shows it.
                x0_2 popupMenu = new x0_2(context, view);
                popupMenu.a().inflate(R.menu.download_item_popup, popupMenu.b);
                popupMenu.e = new h0_2(6, clickHandler, item);
                popupMenu.b();
                return;
            case 3:
                EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) first;
                EpisodeData item2 = (EpisodeData) second;
                String videoID = String.valueOf(item2.getVideoId());
                // The episode's stream is loaded through its row.
                EpisodeAdapter.EpisodeViewHolder.loadStream(episodeHolder, item2);
                return;
            case 4:
                MovieAdapter.ViewHolder seriesHolder = (MovieAdapter.ViewHolder) first;
                MediaItem2 item3 = (MediaItem2) second;
                // Kinds 4, 6 and 8 open the series details screen and kind 7 opens the anime
                // screen, each passing the item under the extra key "movie".
                Intent intent = new Intent(seriesHolder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", item3);
                seriesHolder.adapter.context.startActivity(intent);
                return;
            case 5:
                SeasonAdapter.SeasonHolder trailerHolder = (SeasonAdapter.SeasonHolder) first;
                StreamLink item4 = (StreamLink) second;
                // Kind 5 opens the URL in whichever app handles ACTION_VIEW. A null or empty URL
                // falls back to a link stored as a string resource. If no app can handle the
                // intent, startActivity throws ActivityNotFoundException.
                if (item4.getUrl() == null || item4.getUrl().isEmpty()) {
                    trailerHolder.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(trailerHolder.owner.context.getString(R.string.yobex))));
                    return;
                } else {
                    trailerHolder.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item4.getUrl())));
                    return;
                }
            case 6:
                MovieAdapter.ViewHolder seasonHolder = (MovieAdapter.ViewHolder) first;
                MediaItem2 item5 = (MediaItem2) second;
                Intent intent2 = new Intent(seasonHolder.adapter.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", item5);
                seasonHolder.adapter.context.startActivity(intent2);
                return;
            case 7:
                MovieAdapter.ViewHolder animeHolder = (MovieAdapter.ViewHolder) first;
                MediaItem2 item6 = (MediaItem2) second;
                Intent intent3 = new Intent(animeHolder.adapter.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", item6);
                animeHolder.adapter.context.startActivity(intent3);
                return;
            case 8:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) first;
                MediaItem2 item7 = (MediaItem2) second;
                // Kind 8 reaches the context through the holder's binding adapter, which must be a
                // MediaListAdapter or the cast fails.
                Intent intent4 = new Intent(((MediaListAdapter) mediaViewHolder.getBindingAdapter()).context, SerieDetailsActivity.class);
                intent4.putExtra("movie", item7);
                ((MediaListAdapter) mediaViewHolder.getBindingAdapter()).context.startActivity(intent4);
                return;
            case 9:
                MovieDetailsActivity context2 = (MovieDetailsActivity) first;
                MediaItem2 movie = (MediaItem2) second;
                // Kind 9 builds a report dialog for the movie. The title is both displayed and
                // handed to the report button's listener.
                String movie_id = movie.getTitle();
                String poster_path = movie.getPosterPath();
                final Dialog dialog = new Dialog(context2);
                // Feature 1 is Window.FEATURE_NO_TITLE. Because the dialog is not cancelable, the
                // back key does not close it, so its close button is the way out.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = e_2.f(0, window);
                r0_2.j(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and -1 for the width and height is MATCH_PARENT,
                // so the dialog fills the window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageMoviePoster = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                movieTitle.setText(movie_id);
                UiUtils.loadPoster(context2, imageMoviePoster, poster_path);
                // The close button's listener is replaced before the second show, so that later
                // listener is the one in effect.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 10));
                dialog.findViewById(R.id.view_report).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(context2, editText, movie_id, dialog));
                dialog.show();
                Window window2 = dialog.getWindow();
                // The adjusted parameters are applied to the window only after the dialog has been
                // shown.
                window2.setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 8));
                dialog.show();
                Window window3 = dialog.getWindow();
                window3.setAttributes(layoutParams);
                return;
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) first;
                Dialog dialog2 = (Dialog) second;
                // Kinds 10 to 12 open settings and then dismiss the dialog. Kind 10 starts it from
                // the player itself, while 11 and 12 both start it from the ad presenter's context
                // and behave identically.
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 11:
                StreamPresenter.AdHolder adHandler = (StreamPresenter.AdHolder) first;
                Dialog dialog3 = (Dialog) second;
                StreamPresenter playerAdsHelper = adHandler.presenter;
                playerAdsHelper.context.startActivity(new Intent(playerAdsHelper.context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            case 12:
                StreamPresenter.AdHolder adHandler2 = (StreamPresenter.AdHolder) first;
                Dialog dialog4 = (Dialog) second;
                StreamPresenter playerAdsHelper2 = adHandler2.presenter;
                playerAdsHelper2.context.startActivity(new Intent(playerAdsHelper2.context, SettingsActivity.class));
                dialog4.dismiss();
                return;
            case 13:
                StreamingetailsActivity context3 = (StreamingetailsActivity) first;
                MediaItem2 movie2 = (MediaItem2) second;
                // Kind 13 repeats the kind 9 dialog for a streaming item. It uses the item's name
                // instead of its title and attaches a different listener to the report button.
                String movie_id2 = movie2.getName();
                String poster_path2 = movie2.getPosterPath();
                final Dialog dialog5 = new Dialog(context3);
                dialog5.requestWindowFeature(1);
                dialog5.setContentView(R.layout.dialog_report);
                dialog5.setCancelable(false);
                Window window4 = dialog5.getWindow();
                WindowManager.LayoutParams layoutParams2 = e_2.f(0, window4);
                r0_2.j(dialog5, layoutParams2);
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                EditText editText2 = (EditText) dialog5.findViewById(R.id.et_post);
                TextView movieTitle2 = (TextView) dialog5.findViewById(R.id.movietitle);
                ImageView imageMoviePoster2 = (ImageView) dialog5.findViewById(R.id.image_movie_poster);
                movieTitle2.setText(movie_id2);
                UiUtils.loadPoster(context3, imageMoviePoster2, poster_path2);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog5, 13));
                dialog5.findViewById(R.id.view_report).setOnClickListener(new QualityOptionClickListener((Object) context3, editText2, movie_id2, (KeyEvent.Callback) dialog5, 9));
                dialog5.show();
                Window window5 = dialog5.getWindow();
                window5.setAttributes(layoutParams2);
                android.support.v4.media.a_2.j(dialog5, 20, dialog5.findViewById(R.id.bt_close), layoutParams2);
                return;
            default:
                ProfilesAdapter.ProfileViewHolder profileHolder = (ProfilesAdapter.ProfileViewHolder) first;
                ProfileItem item8 = (ProfileItem) second;
                AuthRepository authRepository = profileHolder.adapter.viewModel;
                // The default branch sends the profile id as a string, and the delete result goes
                // to a CallbackObserver bound to this holder. The adapter's list is not changed in
                // this method.
                String id = String.valueOf(item8.getId());
                authRepository.api.deleteProfile(id).g(cj.a_2.c).e(li.a_2.a()).c(new CallbackObserver(profileHolder));
                return;
        }
    }
}
