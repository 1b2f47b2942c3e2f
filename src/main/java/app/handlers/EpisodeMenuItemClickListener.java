/*
 * Dispatches a choice from an episode's popup menu to one of three bottom dialogs that fill the
 * window. The comments item needs a non-null access token. It builds a comments dialog, attaches a
 * fresh CommentBottomSheet to the adapter and fetches the episode's comments on a background
 * scheduler, delivering them on the main thread to CommentFetchObserver. The play item shows a
 * mini player with the episode's details, a live resume progress bound to the repository's resume
 * data, and a play button. The report item shows a report form titled with series, season and
 * episode.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import comments.CommentBottomSheet;
import app.episodes.QualityOptionClickListener;
import imaging.ImageTransform;
import li.AndroidSchedulers;
import scheduling.IoScheduler;
import episodes.Episode;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;
import app.ui.callbacks2.MovieDismissClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

/**
 * Built for each episode row with the episode and its adapter position; the same three values feed
 * every dialog branch below.
 */
public final class EpisodeMenuItemClickListener implements androidx.appcompat.widget.x0_2.a_2 {
    public final Episode pair;
    public final int position;
    public final SerieFragment.SerieActionHandler holder;

    public EpisodeMenuItemClickListener(SerieFragment.SerieActionHandler holder, Episode pair, int position) {
        this.holder = holder;
        this.pair = pair;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        Episode stream = pair;
        int position = this.position;
        SerieFragment.SerieActionHandler holder = this.holder;
        int itemId = it.getItemId();
        SerieFragment adapter = holder.adapter;

        if (itemId == R.id.episode_comments) {
            // Comments require a signed-in user
            String userToken = adapter.authManager.getUserInfo().getAccessToken();
            Context context = adapter.context;
            if (userToken != null) {

                Integer mediaID = stream.getId();
                // Each time comments are opened a new sheet replaces any earlier one on the
                // adapter, so later callbacks reach this latest instance.
                adapter.commentBottomSheet = new CommentBottomSheet();
                Dialog dg = com.applovin.exoplayer2.n0_2.c(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0, dg.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(dg, layoutParams);
                // -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so the dialog spans the
                // window and is anchored at the bottom.
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.gravity = 80;

                TextView tvCommentsCount = (TextView) dg.findViewById(R.id.comment_total);
                FloatingActionButton addComment = (FloatingActionButton) dg.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) dg.findViewById(R.id.comment_message);
                LinearLayout noRecord = (LinearLayout) dg.findViewById(R.id.no_comment_found);
                RecyclerView rvComments = (RecyclerView) dg.findViewById(R.id.rv_comments);
                rvComments.setHasFixedSize(true);
                rvComments.setNestedScrollingEnabled(false);
                // Orientation 1 is vertical and the list is not reversed.
                rvComments.setLayoutManager(new LinearLayoutManager(context, 1, false));


                // A spacing of 0 dp gives a one-column decoration with no gaps; raising top adds
                // space between comments.
                int top = 0;
                rvComments.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(context, top)));
                adapter.commentBottomSheet.listener = new com.applovin.exoplayer2.a.v_2(7, adapter, mediaID);
                // Unboxes mediaID, so a null episode id throws NullPointerException here.
                int mediaIdValue = mediaID;
                // The request carries the settings' apiKey; the user token read above serves only
                // as the sign-in check.
                String accessToken = adapter.settingsManager.getSettings().apiKey;

                // The network call runs on the IO scheduler and results are observed on the
                // Android main thread, so CommentFetchObserver can update the dialog's views
                // directly.
                adapter.repository.service.getEpisodeComments(mediaIdValue, accessToken).subscribeOn(IoScheduler.background).observeOn(AndroidSchedulers.get()).subscribe(new CommentFetchObserver(adapter, rvComments, noRecord, tvCommentsCount, addComment, commentMessage, mediaID));

                dg.show();
                // Attributes are set again after show() so the computed size and gravity apply to
                // the shown window.
                dg.getWindow().setAttributes(layoutParams);
                com.applovin.exoplayer2.n0_2.l(dg, 11, dg.findViewById(R.id.bt_close), layoutParams);
            } else {
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }

        } else {
            if (itemId == R.id.play_menu) {
                Dialog dg = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dg, 1, R.layout.dialog_mini_play, false));
                androidx.datastore.preferences.protobuf.r0_2.j(dg, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                TextView releaseDate = (TextView) dg.findViewById(R.id.text_view_video_next_release_date);
                TextView description = (TextView) dg.findViewById(R.id.text_overview_label);
                RatingBar ratingBar = (AppCompatRatingBar) dg.findViewById(R.id.rating_bar);
                TextView totalRate = (TextView) dg.findViewById(R.id.view_movie_rating);
                ImageView cover = (ImageView) dg.findViewById(R.id.next_cover_media);
                ProgressBar pbEpisodePlayProgress = (ProgressBar) dg.findViewById(R.id.resume_progress_bar);
                TextView epResumeTitle = (TextView) dg.findViewById(R.id.epResumeTitle);
                TextView mseason = (TextView) dg.findViewById(R.id.mseason);
                TextView timeRemaning = (TextView) dg.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayProgress = (LinearLayout) dg.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLinear = (LinearLayout) dg.findViewById(R.id.resumeLinear);
                Button playButton = (Button) dg.findViewById(R.id.PlayButtonIcon);
                ImageView downloadButton = (ImageView) dg.findViewById(R.id.episodeDownload);

                downloadButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(holder, 8));
                // Type 0 makes the play button check the episode's stream flag, then play and
                // dismiss this dialog.
                playButton.setOnClickListener(new PlayOrDismissClickListener(position, 0, dg, stream, holder));
                int mid = stream.getId();
                // resumeById returns LiveData, so the resume progress updates while the dialog
                // stays open.
                LiveData resumeData = adapter.repository.resumeById(mid);
                Context context = adapter.context;

                DownloadProgressObserver progressObserver;
                progressObserver = new DownloadProgressObserver(holder, stream, pbEpisodePlayProgress, resumePlayProgress, timeRemaning, resumeLinear);
                // The adapter context is cast to SerieDetailsActivity to serve as lifecycle owner;
                // any other context type throws ClassCastException.
                resumeData.observe((SerieDetailsActivity) context, progressObserver);
                // Removing the observer on dismiss stops a closed dialog from getting updates,
                // which would otherwise keep arriving for as long as the activity lives.
                dg.setOnDismissListener(d -> resumeData.removeObserver(progressObserver));

                releaseDate.setText(stream.getName());
                // The vote average arrives as a string and is halved for the star bar, so "7.4"
                // shows 3.7 stars. A null or non-numeric value throws here.
                ratingBar.setRating(Float.parseFloat(stream.getVoteAverage()) / 2.0F);
                totalRate.setText(String.valueOf(stream.getVoteAverage()));
                epResumeTitle.setText(stream.getName());
                // Shows the adapter's current season number, not a count of seasons.
                mseason.setText("Seasons: " + adapter.seasonNumber);
                releaseDate.setText(stream.getName());
                description.setText(stream.getOverview());
                com.bumptech.glide.manager.f_2.k0(context).l(stream.getStillPath()).j().h(ImageTransform.DEFAULT).J(cover);

                androidx.datastore.preferences.protobuf.r0_2.i(dg, 17, dg.findViewById(R.id.bt_close), layoutParams);
            } else {
                if (itemId == R.id.report_menu) {
                    Dialog reportDialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams reportParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(reportDialog, 1, R.layout.dialog_report, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(reportDialog, reportParams);
                    reportParams.gravity = 80;
                    reportParams.width = -1;
                    reportParams.height = -1;


                    EditText reportMessage = (EditText) reportDialog.findViewById(R.id.et_post);
                    TextView movieTitle = (TextView) reportDialog.findViewById(R.id.movietitle);
                    ImageView moviePoster = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
                    // The season number is padded to two digits. For example, season 3, episode
                    // 7 gives "<serie> : S03E7 : <episode name>", and season 12 gives "S12".
                    String season = String.valueOf(adapter.seasonNumber);
                    // Only a one-character season gets a leading zero; the episode number is used
                    // exactly as returned.
                    String reportTitle = adapter.serieName + " : S" + (season.length() < 2 ? "0" + season : season) + "E" + stream.getEpisodeNumber() + " : " + stream.getName();
                    movieTitle.setText(reportTitle);
                    UiUtils.loadImage(adapter.context, moviePoster, stream.getStillPath());
                    reportDialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(reportDialog, 11));
                    reportDialog.findViewById(R.id.view_report)
                            .setOnClickListener(new QualityOptionClickListener((Object) holder, reportMessage, reportTitle, (KeyEvent.Callback) reportDialog, 6));
                    reportDialog.show();
                    // As in the comments branch, the layout parameters are applied once the dialog
                    // is shown.
                    reportDialog.getWindow().setAttributes(reportParams);
                    android.support.v4.media.a_2.j(reportDialog, 15, reportDialog.findViewById(R.id.bt_close), reportParams);
                }
            }

        }
        // Returns true for every item id, including ids not handled above, so the menu treats each
        // click as consumed.
        return true;
    }
}
