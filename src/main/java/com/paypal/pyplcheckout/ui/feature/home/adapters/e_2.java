/*
 * Routes a click to one of nineteen actions (kinds 0 to 18), plus a fallback for any other kind.
 * The actions open detail, settings, player and embed screens, show comment and download menus,
 * move through or pick from a file list, toggle favorites or the watchlist, and build history,
 * genre and review dialogs. Each case casts d and e to the types it needs, so the pair passed to
 * the constructor must match the kind, or the click throws ClassCastException. The listener only
 * reads its three final fields and keeps no other state, so one instance can be reused for any
 * number of clicks.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import menus.MenuItemClickDispatcher;
import app.episodes.PlayerOptionsAdapter;
import app.episodes.MediaListAdapter;
import app.episodes.MovieListAdapter;
import app.episodes.SeriesListAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.appcompat.widget.x0_2;
import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.n0_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileListAdapter;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.xw.repo.BubbleSeekBar;

import app.comments.CommentResponse;
import comments.CommentBottomSheet;

import repository.AppComponent;
import sd.AuthRepository;

import app.ui.callbacks2.DialogButtonListener;
import dialogs.DialogCancelListener;
import app.ui.callbacks2.DetailsDialogDismissListener;

import downloads.DownloadItem;
import downloads.DownloadsAdapter;

import episodelists.ResolveListener;
import app.player.adapters.SeasonAdapter;
import app.player.presenter.StreamPresenter;

import filemanager.FileItem;
import viewmodel.FileManagerViewModel;

import credits.CastMember;

import genres.GenreAdapter;
import genres.GenreTransform;

import collection.CollectionAdapter;
import library.FavoritesAdapter;

import listing.ListFragmentB;
import movies.MovieAdapter;

import java.io.File;
import java.io.IOException;

import logging.LogHelper;


import model.MediaSummary;
import media.MediaItem2;


import playback.PlaybackRecord;

import app.player.controller.PlayerController;

import reports.ReportClickListener;

import b9.CastHelper;

import app.handlers.SeekBarAverageListener;
import app.handlers.SeekBarSumListener;
import app.handlers.SeekBarSumListenerB;
import app.handlers.SeekBarSumListenerC;

import episodes.StreamLink;

import ni.Disposable;

import app.support.AppConfig;
import app.support.DialogFactory;
import app.support.GridSpacingDecoration;
import util.NetworkUtils;
import app.support.UiUtils;

// Shared click listener: c selects the action, d and e carry its arguments.
public final class e_2 implements View.OnClickListener {
    /**
     * Values 0 to 18 select a case; any other value, negative ones included, runs the default
     * branch.
     */
    public final int c;
    /**
     * Usually the holder, activity or listener that owns the clicked view. It is checked against
     * its expected type only when cast inside onClick.
     */
    public final Object d;
    /**
     * Usually the item bound to the row: a MediaItem2 in most cases, a Dialog for kind 2, a
     * FileItem for kind 4, a MediaSummary for kind 12 and a StreamLink for kind 14.
     */
    public final Object e;

    /**
     * Stores the triple as given, with no checks, so a mismatched pair fails only at the first
     * click.
     */
    public e_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in return, so no case falls through into the next.
        switch (this.c) {
            case 0:
                // Passes the clicked view along with the holder and model to a static helper,
                // which does the work.
                WebAddCardViewHolder.c((WebAddCardViewHolder) this.d, (CardUiModel.AddCardUiModel.Web) this.e, view);
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.d;
                MediaItem2 media = (MediaItem2) this.e;
                int i = AnimeDetailsActivity.DEFAULT_POSITION;
                animeDetailsActivity.getClass();
                String previewPath = media.getPreviewPath();
                String name = media.getName();
                String backdropPath = media.getBackdropPath();
                String trailerUrl = media.getTrailerUrl();
                // The trailer is blocked only when wifi_check is on (it defaults to false) and the
                // device is on a mobile network. Otherwise the preview path, name, backdrop,
                // session and trailer URL go to startTrailer.
                if (animeDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(animeDetailsActivity)) {
                    DialogFactory.showWifiDialog(animeDetailsActivity);
                    return;
                } else {
                    UiUtils.startTrailer(animeDetailsActivity, previewPath, name, backdropPath, animeDetailsActivity.userSession, trailerUrl);
                    return;
                }
            case 2:
                AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.d;
                Dialog dialog = (Dialog) this.e;
                int i2 = AnimeDetailsActivity.DEFAULT_POSITION;
                animeDetailsActivity2.getClass();
                // The settings screen is launched first, then the dialog passed in e is dismissed.
                Intent intent = new Intent(animeDetailsActivity2, SettingsActivity.class);
                animeDetailsActivity2.startActivity(intent);
                dialog.dismiss();
                return;
            case 3:
                CommentBottomSheet.CommentHolder commentHolder = (CommentBottomSheet.CommentHolder) this.d;
                CommentResponse commentResponse = (CommentResponse) this.e;
                commentHolder.getClass();
                // The menu is built from the clicked view's context and anchored on the view
                // itself, then filled from R.menu.comment_item_popup.
                x0_2 popupMenu = new x0_2(view.getContext(), view);
                androidx.appcompat.view.menu.f_2 menu = popupMenu.b;
                popupMenu.a().inflate(R.menu.comment_item_popup, menu);
                // Delete is visible only when the signed-in user's id equals the comment's user
                // id. equals is called on the current user's id, so that id must be non-null here.
                menu.findItem(R.id.delete_menu).setVisible(commentHolder.owner.authManager.getUserData().getUserId().equals(commentResponse.getUserId()));
                // The same holder and comment go to MenuItemClickDispatcher kind 6, so a chosen
                // menu item acts on this exact comment.
                popupMenu.e = new MenuItemClickDispatcher(6, commentHolder, commentResponse);
                popupMenu.b();
                return;
            case 4:
                FileListAdapter.FileItemViewHolder.FileItemListener fileItemListener = (FileListAdapter.FileItemViewHolder.FileItemListener) this.d;
                FileItem fileItem = (FileItem) this.e;
                int i4 = FileListAdapter.FileItemViewHolder.VIEW_TYPE;
                // With a null listener the click does nothing.
                if (fileItemListener != null) {
                    // The listener must be the FileManagerDialog itself; any other implementation
                    // throws ClassCastException here.
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) fileItemListener;
                    // The ".." entry moves up one level. For example, with the current path
                    // /sdcard/Movies and a readable /sdcard, the view model jumps to /sdcard.
                    if (fileItem.name.equals("..")) {
                        try {
                            FileManagerViewModel fileViewModel = fileManagerDialog.viewModel;
                            String str = fileViewModel.currentDir.path;
                            // A null current path leaves the directory as it is.
                            if (str != null) {
                                File file = new File(str);
                                // An unreadable parent is turned into SecurityException, so it
                                // takes the same catch branch as a denial raised inside the view
                                // model.
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                fileViewModel.jumpToDirectory(file.getParent());
                                return;
                            }
                            return;
                        } catch (SecurityException unused) {
                            fileManagerDialog.p();
                            return;
                        }
                    } else {
                        String str2 = fileItem.name;
                        int i5 = fileItem.type;
                        // Type 0 entries are entered as directories. A SecurityException and an
                        // IOException each have their own handler, and the IOException's stack
                        // trace is logged before its handler runs.
                        if (i5 == 0) {
                            try {
                                fileManagerDialog.viewModel.enterDirectory(str2);
                                return;
                            } catch (SecurityException unused2) {
                                fileManagerDialog.p();
                                return;
                            } catch (IOException e) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                fileManagerDialog.r(e);
                                return;
                            }
                        } else if (i5 == 1 && fileManagerDialog.viewModel.config.mode == 0) {
                            fileManagerDialog.q();
                            Intent intent2 = new Intent();
                            try {
                                String str3 = fileManagerDialog.viewModel.currentDir.path;
                                Uri uri = null;
                                // With a null current path the result intent carries null data
                                // instead of a file URI.
                                if (str3 != null) {
                                    File file2 = new File(str3, str2);
                                    // An unreadable file ends the pick early, and the dialog
                                    // neither sets a result nor finishes.
                                    if (!file2.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    uri = Uri.fromFile(file2);
                                }
                                intent2.setData(uri);
                            } catch (SecurityException unused3) {
                                fileManagerDialog.p();
                                return;
                            }
                            // -1 is Activity.RESULT_OK. The caller receives the picked file's URI
                            // as the data of this intent.
                            fileManagerDialog.setResult(-1, intent2);
                            fileManagerDialog.finish();
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 5:
                DownloadsAdapter.ItemHolder itemHolder = (DownloadsAdapter.ItemHolder) this.d;
                DownloadItem downloadItem = (DownloadItem) this.e;
                int i6 = DownloadsAdapter.HeaderHolder.viewType;
                // Builds the download row's menu from R.menu.download_item_popup, anchored on the
                // clicked view. Before showing it, stores in the menu's e field an object made
                // from kind 8, the holder and the download.
                x0_2 downloadPopupMenu = new x0_2(view.getContext(), view);
                downloadPopupMenu.a().inflate(R.menu.download_item_popup, downloadPopupMenu.b);
                downloadPopupMenu.e = new com.applovin.exoplayer2.a.e_2(8, itemHolder, downloadItem);
                downloadPopupMenu.b();
                return;
            case 6:
                MovieAdapter.ViewHolder animeViewHolder = (MovieAdapter.ViewHolder) this.d;
                MediaItem2 animeMedia = (MediaItem2) this.e;
                int i7 = MovieAdapter.ViewHolder.viewType;
                animeViewHolder.getClass();
                // The context comes from the holder's adapter. The media is sent under the "movie"
                // extra, so MediaItem2 must be a type an Intent extra can hold.
                MovieAdapter animeListAdapter = animeViewHolder.adapter;
                Intent intent3 = new Intent(animeListAdapter.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", animeMedia);
                animeListAdapter.context.startActivity(intent3);
                return;
            case 7:
                PlayerOptionsAdapter.PlayerOptionsHolder playerOptionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) this.d;
                MediaItem2 playerOption = (MediaItem2) this.e;
                PlayerOptionsAdapter appodealRewardListener = playerOptionsHolder.owner;
                // The picked title plays through the row's holder.
                playerOptionsHolder.loadStream(playerOption);
                return;
            case 8:
                SeriesListAdapter.SeriesViewHolder seriesViewHolder = (SeriesListAdapter.SeriesViewHolder) this.d;
                MediaItem2 serieMedia = (MediaItem2) this.e;
                int i8 = SeriesListAdapter.SeriesViewHolder.VIEW_TYPE;
                seriesViewHolder.getClass();
                // The holder must still be bound, because getBindingAdapter returns null
                // otherwise. Series rows open AnimeDetailsActivity under the same "movie" extra.
                SeriesListAdapter seriesListAdapter = (SeriesListAdapter) seriesViewHolder.getBindingAdapter();
                Intent intent4 = new Intent(seriesListAdapter.context, AnimeDetailsActivity.class);
                intent4.putExtra("movie", serieMedia);
                seriesListAdapter.context.startActivity(intent4);
                return;
            case 9:
                MovieListAdapter.ItemViewHolder movieViewHolder = (MovieListAdapter.ItemViewHolder) this.d;
                MediaItem2 movieMedia = (MediaItem2) this.e;
                int i9 = MovieListAdapter.ItemViewHolder.VIEW_TYPE;
                movieViewHolder.getClass();
                // As in the series case, but movie rows open MovieDetailsActivity.
                MovieListAdapter movieListAdapter = (MovieListAdapter) movieViewHolder.getBindingAdapter();
                Intent intent5 = new Intent(movieListAdapter.context, MovieDetailsActivity.class);
                intent5.putExtra("movie", movieMedia);
                movieListAdapter.context.startActivity(intent5);
                return;
            case 10:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.d;
                MediaItem2 listMedia = (MediaItem2) this.e;
                int i10 = MediaListAdapter.MediaViewHolder.viewType;
                mediaViewHolder.getClass();
                // The generic media list also opens MovieDetailsActivity, with its adapter reached
                // through the binding adapter.
                MediaListAdapter mediaListAdapter = (MediaListAdapter) mediaViewHolder.getBindingAdapter();
                Intent intent6 = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                intent6.putExtra("movie", listMedia);
                mediaListAdapter.context.startActivity(intent6);
                return;
            case 11:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.d;
                MediaItem2 movie = (MediaItem2) this.e;
                // The server favorites list is used only when the favoriteOnline setting is 1 and
                // the session holds a user id. In every other case the local watchlist below
                // decides.
                if (movieDetailsActivity.userSettings.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.sessionStore.getAuth().getId() != null) {
                    // isFavorite and the heart icon flip right away, without waiting for the
                    // request's callback. The UI therefore shows what was asked for, not what the
                    // server answered.
                    if (movieDetailsActivity.isFavorite) {
                        AuthRepository authRepository = movieDetailsActivity.authRepository;
                        String id = movie.getId();
                        authRepository.api.removeMovieFromFavorites(id).g(cj.a_2.b).e(li.a_2.a()).c(new MovieDetailsActivity.WatchlistAddCallback(movieDetailsActivity));
                        movieDetailsActivity.isFavorite = false;
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                        return;
                    }
                    AuthRepository authRepository2 = movieDetailsActivity.authRepository;
                    String id2 = movie.getId();
                    // Adding follows the same pattern as removing: the request is sent, then the
                    // flag is set to true and the solid heart is shown at once.
                    authRepository2.api.addMovieToFavorites(id2).g(cj.a_2.b).e(li.a_2.a()).c(new MovieDetailsActivity.WatchlistRemoveCallback(movieDetailsActivity, movie));
                    movieDetailsActivity.isFavorite = true;
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                    return;
                }
                AppComponent appComponent = movieDetailsActivity.appComponent;
                // The movie id must parse as an int; an id that is not a number throws
                // NumberFormatException before the watchlist lookup.
                int parseInt = Integer.parseInt(movie.getId());
                // When the id is already in the local watchlist, updateMovie is called with the
                // movie, the empty heart is shown and a removal message is built from a string
                // resource plus the name.
                if (appComponent.repository.isInWatchlist(parseInt)) {
                    Object[] objArr = new Object[0];
                    LogHelper.LOGGER.log("Removed From Watchlist", objArr);
                    movieDetailsActivity.movieViewModel.updateMovie(movie);
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                    UiUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.removed_mylist) + movie.getName());
                    return;
                }
                Object[] objArr2 = new Object[0];
                LogHelper.Logger logger = LogHelper.LOGGER;
                logger.log("Added To Watchlist", objArr2);
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieViewModel;
                movieDetailViewModel.getClass();
                logger.log("Movie Added To Watchlist", new Object[0]);
                // The add is wrapped in a deferred task built from l0_2 kind 9 with the view model
                // and movie. It is started at once, and its Disposable is kept in the view model's
                // disposables.
                l0_2 addAction = new l0_2(9, movieDetailViewModel, movie);
                Disposable task = new si.a_2(addAction).d(cj.a_2.b).a();
                movieDetailViewModel.disposables.a(task);
                // The icon and the "added" message update without waiting for that task to finish.
                movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                UiUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.added_mylist) + movie.getName());
                return;
            case 12:
                CollectionAdapter.ViewHolder listHolder = (CollectionAdapter.ViewHolder) this.d;
                MediaSummary animeInfo = (MediaSummary) this.e;
                // Anime details are requested by id, with g(cj.a_2.b) and e(li.a_2.a()) chosen as
                // schedulers. The anime opens in its details screen; a failed request shows a short toast.
                listHolder.outer.repository.apiService.getAnimeDetail(animeInfo.getId(), listHolder.outer.repository.settingsManager.getSettings().apiKey).g(cj.a_2.b).e(li.a_2.a()).subscribe(anime -> listHolder.outer.context.startActivity(new Intent(listHolder.outer.context, AnimeDetailsActivity.class).putExtra("movie", anime)), error -> Toast.makeText(listHolder.outer.context, R.string.connection_server_down, Toast.LENGTH_SHORT).show(), () -> { });
                return;
            case 13:
                FavoritesAdapter.ViewHolder historyHolder = (FavoritesAdapter.ViewHolder) this.d;
                MediaItem2 historyMedia = (MediaItem2) this.e;
                historyHolder.getClass();
                FavoritesAdapter watchHistoryAdapter = historyHolder.outer;
                // Builds a confirmation dialog on the adapter's activity for removing this title
                // from the watch history.
                Dialog dialog2 = new Dialog(watchHistoryAdapter.activity);
                WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.f(0, n0_2.e(dialog2, 1, R.layout.dialog_remove_movie_from_history, false));
                r0_2.j(dialog2, attributes);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so
                // the dialog fills the window and sits at the bottom.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                TextView textView = (TextView) dialog2.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                textView.setText(historyMedia.getTitle());
                // The prompt is made of two string resources with the title between them. Only the
                // first resource is followed by a space.
                textView2.setText(watchHistoryAdapter.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + historyMedia.getTitle() + watchHistoryAdapter.activity.getString(R.string.from_your_lists));
                // The delete listener gets the holder, the media and the dialog, so it can close
                // the dialog after removal (b_2 kind 5 for the online list, 6 for the device's).
                // The cancel listener only needs the dialog.
                dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new b_2(watchHistoryAdapter.fragment instanceof ListFragmentB ? 5 : 6, historyHolder, historyMedia, dialog2));
                // Cancel only needs the dialog, so it gets DialogButtonListener kind 8 with that
                // dialog.
                dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogButtonListener(dialog2, 8));
                dialog2.show();
                // The prepared layout attributes are applied to the dialog's window after show().
                dialog2.getWindow().setAttributes(attributes);
                n0_2.l(dialog2, 8, dialog2.findViewById(R.id.bt_close), attributes);
                return;
            case 14:
                SeasonAdapter.SeasonHolder seasonHolder = (SeasonAdapter.SeasonHolder) this.d;
                StreamLink seasonItem = (StreamLink) this.e;
                int i12 = SeasonAdapter.SeasonHolder.viewType;
                seasonHolder.getClass();
                // Three routes, chosen in order: embed 1 opens the link in EmbedActivity,
                // supportedHosts 1 resolves the link first, and any other stream plays directly in
                // the player.
                int embed = seasonItem.getEmbed();
                SeasonAdapter seasonAdapter = seasonHolder.owner;
                if (embed == 1) {
                    Intent intent7 = new Intent(seasonAdapter.context, EmbedActivity.class);
                    intent7.putExtra("link", seasonItem.getLink());
                    seasonAdapter.context.startActivity(intent7);
                    return;
                } else if (seasonItem.getSupportedHosts() == 1) {
                    CastHelper castHelper = new CastHelper(seasonAdapter.context);
                    // key and token are set through the CastHelper class, so they are shared by
                    // every instance. The extractor key replaces key only when one is present and
                    // the a_2.q check on the settings provider is false, while token is always
                    // overwritten.
                    if (seasonAdapter.settingsProvider.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(seasonAdapter.settingsProvider)) {
                        CastHelper.key = seasonAdapter.settingsProvider.getSettings().getExtractorKey();
                    }
                    CastHelper.token = AppConfig.userToken;
                    // ResolveListener receives the holder and the stream, so it can continue with
                    // this stream once resolve() reports back through callback.
                    castHelper.callback = new ResolveListener(seasonHolder, seasonItem);
                    castHelper.resolve(seasonItem.getLink());
                    return;
                } else {
                    // This branch casts the adapter's context to EasyPlexMainPlayer, so it works
                    // only while the adapter is shown inside that player screen.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getMediaId();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getMediaType();
                    String mediaName = ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getMediaName();
                    String tmdbId = ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getTmdbId();
                    String seasonNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getSeasonNumber());
                    // Builds a PlaybackRecord from the player controller's current media, episode,
                    // season and series data, with this stream's link and server filled in. It is
                    // stored in seasonAdapter.currentRecord and then passed to loadMedia.
                    PlaybackRecord record = seasonAdapter.currentRecord = PlaybackRecord.create(mediaId, mediaType, tmdbId, mediaName, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getImdbId(), seasonItem.getLink(), seasonNumber, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getEpisodeId(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getEpisodeName(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getEpisodeNumber(), null, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).posterPath.c, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getEpisodeId(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getSeasonId(), seasonItem.getServer(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getSeasonName(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getSerieName(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).serieId.c, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).serieTmdbId.c, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getVoteAverage(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getMediaGenre(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).backdropPath.c, ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getPremium(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).getHasRecap(), ((PlayerController) ((EasyPlexMainPlayer) seasonAdapter.context).getPlayerController()).currentQuality.c);
                    ((EasyPlexMainPlayer) seasonAdapter.context).loadMedia(record);
                    ((EasyPlexMainPlayer) seasonAdapter.player).hideControls();
                    return;
                }
            case 15:
                StreamPresenter.AdHolder streamHolder = (StreamPresenter.AdHolder) this.d;
                MediaItem2 streamMedia = (MediaItem2) this.e;
                // The picked title plays in the player, which loads its details.
                streamHolder.presenter.play(streamMedia);
                return;
            case 16:
                GenreAdapter.GenreHolder genreHolder = (GenreAdapter.GenreHolder) this.d;
                CastMember castMember = (CastMember) this.e;
                int i13 = GenreAdapter.GenreHolder.viewType;
                GenreAdapter genreAdapter = genreHolder.owner;
                // Builds a bottom dialog that lists movies for the chosen entry, titled with
                // castMember's name.
                Dialog dialog3 = new Dialog(genreAdapter.context);
                WindowManager.LayoutParams attributes2 = androidx.datastore.preferences.protobuf.e_2.f(0, n0_2.e(dialog3, 1, R.layout.dialog_movies_by_genres, false));
                r0_2.j(dialog3, attributes2);
                attributes2.gravity = 80;
                attributes2.width = -1;
                attributes2.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog3.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog3.findViewById(R.id.movietitle)).setText(castMember.getName());
                // The id is written into the adapter's shared selectedGenreId. switchMap gives
                // each id a new source made by GenreTransform, and the observer, tied to the
                // activity's lifecycle, passes the results to moviesAdapter.
                MutableLiveData<String> genreIdData = genreAdapter.selectedGenreId;
                genreIdData.setValue(String.valueOf(castMember.getId()));
                Transformations.switchMap(genreIdData, new GenreTransform(genreHolder, 0)).observe((BaseActivity) genreAdapter.context, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(genreAdapter.moviesAdapter, 17));
                // Movies are shown in a 4-column grid that reuses the adapter's single
                // moviesAdapter.
                recyclerView.setLayoutManager(new GridLayoutManager(genreAdapter.context, 4));
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, UiUtils.dpToPx(genreAdapter.context, 0)));
                recyclerView.setAdapter(genreAdapter.moviesAdapter);
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes2);
                r0_2.i(dialog3, 16, dialog3.findViewById(R.id.bt_close), attributes2);
                return;
            case 17:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.d;
                MediaItem2 serie = (MediaItem2) this.e;
                // Reviews need a signed-in user. With no auth id, a short toast asks the user to
                // log in and no dialog opens.
                if (serieDetailsActivity.authManager.getAuth().getId() == null) {
                    Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog4 = new Dialog(serieDetailsActivity);
                dialog4.requestWindowFeature(1);
                dialog4.setContentView(R.layout.dialog_review);
                dialog4.setCancelable(true);
                WindowManager.LayoutParams attributes3 = androidx.datastore.preferences.protobuf.e_2.f(0, dialog4.getWindow());
                r0_2.j(dialog4, attributes3);
                attributes3.gravity = 80;
                attributes3.width = -1;
                attributes3.height = -1;
                TextView textView3 = (TextView) dialog4.findViewById(R.id.movietitle);
                TextView textView4 = (TextView) dialog4.findViewById(R.id.userRating);
                BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog4.findViewById(R.id.storySeekbar);
                BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog4.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog4.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog4.findViewById(R.id.musicSeekbar);
                textView3.setText(serie.getTitle());
                // Each of the four seek bars gets a listener that holds all four bars and the
                // userRating text, so moving any one bar can refresh the shown rating.
                bubbleSeekBar.setOnProgressChangedListener(new SeekBarSumListener(textView4, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarSumListenerB(textView4, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new SeekBarSumListenerC(textView4, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new SeekBarAverageListener(textView4, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                Button button3 = (Button) dialog4.findViewById(R.id.view_report);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog4, 17));
                // ReportClickListener kind 1 receives the activity, the series, all four bars and
                // the dialog, so it can read every score when the button is pressed.
                button3.setOnClickListener(new ReportClickListener(serieDetailsActivity, serie, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog4, 1));
                dialog4.show();
                dialog4.getWindow().setAttributes(attributes3);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog4, 13));
                dialog4.show();
                dialog4.getWindow().setAttributes(attributes3);
                return;
            case 18:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
                MediaItem2 streamingMedia = (MediaItem2) this.e;
                // The checks run in order and the first match wins. Worked example: premium 1 with
                // a_2.c(cacheEntry) 0 fails the first check, fails the second, third and fourth
                // because premium is not 0, and shows the premium dialog.
                if (streamingetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(streamingetailsActivity)) {
                    DialogFactory.showWifiDialog(streamingetailsActivity);
                    return;
                } else if (streamingMedia.getPremium() == 1 && android.support.v4.media.a_2.c(streamingetailsActivity.cacheEntry) == 1) {
                    streamingetailsActivity.loadMovie(streamingMedia);
                    return;
                } else if (streamingetailsActivity.settingsManager.getSettings().getEnableAds() == 1 && streamingMedia.getPremium() != 1 && android.support.v4.media.a_2.c(streamingetailsActivity.cacheEntry) == 0) {
                    streamingetailsActivity.startDownload(streamingMedia);
                    return;
                } else if (streamingetailsActivity.settingsManager.getSettings().getEnableAds() == 0 && streamingMedia.getPremium() == 0) {
                    streamingetailsActivity.loadMovie(streamingMedia);
                    return;
                } else if (android.support.v4.media.a_2.c(streamingetailsActivity.cacheEntry) == 1 && streamingMedia.getPremium() == 0) {
                    streamingetailsActivity.loadMovie(streamingMedia);
                    return;
                } else {
                    DialogFactory.showPremiumDialog(streamingetailsActivity);
                    return;
                }
            default:
                // Every kind outside 0 to 18 ends up here and is passed to the static helper with
                // the clicked view.
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) this.d, (RecyclerView.ViewHolder) this.e, view);
                return;
        }
    }
}
