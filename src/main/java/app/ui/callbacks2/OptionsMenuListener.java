/*
 * Handles the three entries of an episode's popup menu; each builds its own bottom dialog from the
 * shared EpisodesAdapter state. Comments needs a signed-in token, then fetches the episode's
 * comments and hands them, with the dialog's views, to CommentsObserver2. Play shows details, a
 * rating, a poster and the saved resume progress, and passes its play and download buttons to
 * their own listeners. Report composes a title line for the episode and passes it to
 * ReportClickListener. Every path returns true, so the click counts as handled even for unknown
 * ids.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;
import comments.CommentBottomSheet;
import episodes.Episode;
import imaging.ImageTransform;

public final class OptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode episode;
    /**
     * Position of the episode in its list, passed on to the play and download listeners.
     */
    public final int index;

    public OptionsMenuListener(EpisodesAdapter.AdDialogHolder adDialogHolder, Episode episode, int index) {
        this.holder = adDialogHolder;
        this.episode = episode;
        this.index = index;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Episode episode = this.episode;
        int index = this.index;
        EpisodesAdapter.AdDialogHolder adDialogHolder = this.holder;
        int itemId = menuItem.getItemId();
        EpisodesAdapter episodesAdapter = adDialogHolder.outer;
        if (itemId == R.id.episode_comments) {
            // A null access token gets only a toast; no dialog is built.
            String accessToken = episodesAdapter.tokenManager.getToken().getAccessToken();
            Context context = episodesAdapter.context;
            if (accessToken != null) {
                // episodeId is unboxed for the request further down, so a null id throws before
                // the dialog is shown.
                Integer episodeId = episode.getId();
                // A new sheet object replaces any earlier one on each open, and its listener is
                // bound to this holder and episode id.
                episodesAdapter.commentsSheet = new CommentBottomSheet();
                Dialog commentsDialog = com.applovin.exoplayer2.n0_2.c(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams commentsParams = androidx.datastore.preferences.protobuf.e_2.f(0, commentsDialog.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(commentsDialog, commentsParams);
                // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM; all three dialogs use this same
                // full-size bottom placement.
                commentsParams.width = -1;
                commentsParams.height = -1;
                commentsParams.gravity = 80;
                episodesAdapter.commentsSheet.listener = new com.applovin.exoplayer2.a.p_2(6, adDialogHolder, episodeId);
                RecyclerView recyclerView = (RecyclerView) commentsDialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(context, 0)));
                TextView textView = (TextView) commentsDialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) commentsDialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) commentsDialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) commentsDialog.findViewById(R.id.no_comment_found);
                String apiKey = episodesAdapter.settingsManager.getSettings().apiKey;
                // The request uses the episode id and the API key from settings. CommentsObserver2
                // receives the result together with the list, the empty-state layout, the total
                // counter, the add button and the message field.
                episodesAdapter.mediaRepository.apiService.getAnimeEpisodeComments(episodeId.intValue(), apiKey).g(cj.a_2.b).e(li.a_2.a()).c(new CommentsObserver2(adDialogHolder, recyclerView, linearLayout, textView, floatingActionButton, editText, episodeId));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(commentsParams);
                android.support.v4.media.a_2.j(commentsDialog, 0, commentsDialog.findViewById(R.id.bt_close), commentsParams);
            } else {
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.play_menu) {
            Context context2 = episodesAdapter.context;
            Dialog dialog = new Dialog(context2);
            WindowManager.LayoutParams playParams = androidx.datastore.preferences.protobuf.e_2.f(0, com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_mini_play, false));
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, playParams);
            playParams.gravity = 80;
            playParams.width = -1;
            playParams.height = -1;
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView3 = (TextView) dialog.findViewById(R.id.text_overview_label);
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView5 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView6 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ImageView imageView2 = (ImageView) dialog.findViewById(R.id.episodeDownload);
            // Both buttons keep index and episode so the chosen action targets the same row; the
            // play listener also gets the dialog.
            imageView2.setOnClickListener(new DownloadClickListener3(adDialogHolder, episode, index));
            button.setOnClickListener(new ChoiceDialogClickListener(adDialogHolder, episode, index, dialog, 0));
            // Progress comes from the repository as LiveData. Observing it requires the adapter's
            // context to be an AnimeDetailsActivity, or the cast throws.
            LiveData progress = episodesAdapter.mediaRepository.getProgress(episode.getId());
            ResumeProgressObserver progressObserver = new ResumeProgressObserver(adDialogHolder, episode, progressBar, linearLayout2, textView6, linearLayout3);
            progress.observe((AnimeDetailsActivity) episodesAdapter.context, progressObserver);
            // Removing the observer on dismiss stops updates to a closed dialog's views; otherwise
            // they would continue until the activity's lifecycle ends.
            dialog.setOnDismissListener(d -> progress.removeObserver(progressObserver));
            textView2.setText(episode.getName());
            // The vote average is a string, parsed as a float and halved for the stars, so "8.0"
            // gives 4.0 stars; text that is not a number throws NumberFormatException.
            appCompatRatingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0f);
            textView4.setText(String.valueOf(episode.getVoteAverage()));
            textView5.setText(episode.getName());
            textView2.setText(episode.getName());
            textView3.setText(episode.getOverview());
            // The episode poster URL goes into the cover image with ImageTransform.DEFAULT
            // applied.
            com.bumptech.glide.manager.f_2.k0(context2).l(episode.getPosterPath()).j().h(ImageTransform.DEFAULT).J(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(playParams);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog2 = new Dialog(episodesAdapter.context);
            WindowManager.LayoutParams reportParams = androidx.datastore.preferences.protobuf.e_2.f(0, com.applovin.exoplayer2.n0_2.e(dialog2, 1, R.layout.dialog_report, false));
            androidx.datastore.preferences.protobuf.r0_2.j(dialog2, reportParams);
            reportParams.gravity = 80;
            reportParams.width = -1;
            reportParams.height = -1;
            // The typed message field is handed to ReportClickListener, which is set on
            // view_report below.
            EditText editText2 = (EditText) dialog2.findViewById(R.id.et_post);
            TextView textView7 = (TextView) dialog2.findViewById(R.id.movietitle);
            ImageView imageView3 = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
            // The season number is padded to two digits. Anime "Show", season 1, episode 5
            // "Pilot" gives "Show : S01E5 : Pilot", and season 12 gives "S12".
            String season = String.valueOf(episodesAdapter.seasonNumber);
            String str = episodesAdapter.animeName + " : S" + (season.length() < 2 ? "0" + season : season) + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // The same composed line is shown as the dialog title and passed to
            // ReportClickListener with the message field.
            textView7.setText(str);
            UiUtils.loadImage(episodesAdapter.context, imageView3, episode.getPosterPath());
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 1));
            dialog2.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(adDialogHolder, editText2, str, dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(reportParams);
            androidx.datastore.preferences.protobuf.r0_2.i(dialog2, 4, dialog2.findViewById(R.id.bt_close), reportParams);
        }
        return true;
    }
}
