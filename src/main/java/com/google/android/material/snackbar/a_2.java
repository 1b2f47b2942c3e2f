package com.google.android.material.snackbar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodeAdapter;
import app.handlers.DownloadClickListener;
import app.handlers.SerieFragment;
import app.movies.MovieCommentsObserver;
import app.support.DialogFactory;
import app.support.UiUtils;
import app.ui.callbacks2.CommentsObserver;
import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.TaggedObserver;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import episodes.Episode;

import items.SeasonItem;

import java.util.List;

import li.AndroidSchedulers;

import media.MediaItem2;

import model.EpisodeData;

import scheduling.IoScheduler;

/**
 * One class for several small click actions: c picks the action, d and e hold what it acts on.
 * Kind 1: the comments button of the anime screen opens the anime's comments sheet; its comments
 * load and CommentsObserver fills the sheet (and wires its send button) each time they arrive.
 * Kind 6: the action button of an episode row opens the episode's screen.
 * Kind 9: the comments button of the movie screen opens the movie's comments sheet, for a signed-in
 * user; its comments load and TaggedObserver tag 2 shows them each time they arrive; a sent
 * comment is answered by MovieCommentsObserver.
 * Kind 13: the download button of the series screen downloads a season, episode by episode as
 * each episode's download button does.
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public a_2(int kind, Object target, Object value) {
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
                Dialog dialog = com.applovin.exoplayer2.n0_2.c(activity, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(activity.adHelper);
                TextView total = dialog.findViewById(R.id.comment_total);
                FloatingActionButton send = dialog.findViewById(R.id.add_comment_btn);
                EditText message = dialog.findViewById(R.id.comment_message);
                LinearLayout empty = dialog.findViewById(R.id.no_comment_found);
                CommentsObserver shown = new CommentsObserver(activity, recyclerView, empty, total, send, message, media.getId());
                activity.animeViewModel.commentsLiveData.observe(activity, shown);
                dialog.setOnDismissListener(closed -> activity.animeViewModel.commentsLiveData.removeObserver(shown));
                activity.animeViewModel.loadComments(Integer.parseInt(media.getId()));
                com.applovin.exoplayer2.n0_2.l(dialog, 1, dialog.findViewById(R.id.bt_close), params);
                return;
            }
            case 6: {
                // The action button of an episode row (app.episodes.EpisodeAdapter): the
                // episode's own screen, given the episode.
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.d;
                Context context = holder.outer.context;
                context.startActivity(new Intent(context, EpisodeDetailsActivity.class)
                        .putExtra("movie", (EpisodeData) this.e));
                return;
            }
            case 9: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.d;
                MediaItem2 movie = (MediaItem2) this.e;
                // The comments are for a signed-in user, who may post and delete his own.
                if (activity.tokenManager.getToken().getAccessToken() == null) {
                    UiUtils.showToast(activity, activity.getString(R.string.movie_login_required));
                    return;
                }
                Dialog dialog = com.applovin.exoplayer2.n0_2.c(activity, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(activity.commentsAdapter);
                ((TextView) dialog.findViewById(R.id.comment_total)).setText(R.string.comments_size);
                EditText message = dialog.findViewById(R.id.comment_message);
                MovieCommentsObserver posted = new MovieCommentsObserver(activity, message);
                TaggedObserver shown = new TaggedObserver(2, posted, recyclerView);
                activity.movieViewModel.comments.observe(activity, shown);
                dialog.setOnDismissListener(closed -> activity.movieViewModel.comments.removeObserver(shown));
                dialog.findViewById(R.id.add_comment_btn).setOnClickListener(button -> {
                    if (message.getText().toString().trim().isEmpty()) {
                        UiUtils.showToast(activity, activity.getString(R.string.type_to_comment));
                        return;
                    }
                    activity.appComponent.requestInterface.addMediaComment(message.getText().toString(), movie.getId())
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(posted);
                });
                activity.n();
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 13: {
                // The download button of the series screen: each episode of the picked season goes
                // through its own download button (DownloadClickListener) on that season's list,
                // built as the season spinner builds it, unless downloads are off.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.d;
                MediaItem2 serie = (MediaItem2) this.e;
                if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
                    DialogFactory.showAboutNoDownloadDialog(activity,
                            activity.getString(R.string.download_disabled));
                    return;
                }
                List<SeasonItem> seasons = serie.getSeasons();
                CharSequence[] names = new CharSequence[seasons.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = seasons.get(i).getName();
                }
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setTitle(activity.getString(R.string.serie_select_season))
                        .setItems(names, (dialog, which) -> {
                            SeasonItem season = seasons.get(which);
                            SerieFragment.SerieActionHandler row = new SerieFragment(serie.getId(),
                                    season.getSeasonId(), String.valueOf(season.getSeason()),
                                    season.getEpisodeCount(), activity.serieName,
                                    activity.seasonsCount, activity.settingsManager, activity.serieCover,
                                    serie.getExternalId(), serie.getPosterPath(), activity.mediaRepository, activity,
                                    serie.getPremium(), activity.seasonData, activity.tokenManager, activity.serieId)
                                    .onCreateViewHolder(activity.binding.recyclerViewEpisodes, 0);
                            List<Episode> episodes = season.getEpisodes();
                            for (int i = 0; i < episodes.size(); i++) {
                                new DownloadClickListener(row, episodes.get(i), i).onClick(view);
                            }
                        })
                        .show();
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + this.c);
        }
    }
}
