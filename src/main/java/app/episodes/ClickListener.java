package app.episodes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.MultiCaseObserver;
import app.handlers.SeekBarSumListener;
import app.support.UiUtils;
import app.ui.callbacks2.DismissClickListener2;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.moviedetails.ReviewObserver;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import com.xw.repo.BubbleSeekBar;

import li.AndroidSchedulers;

import media.MediaItem2;

import scheduling.IoScheduler;

/**
 * The app's merged click listener: kind picks the action, owner and item are what it acts on.
 * Kind 1 opens a card of the series list; kind 4 is the rate button of the movie details screen.
 * Kind 6 is the report button of the series details screen: a sheet with the series' name and
 * poster and a message field; sending it reports the series (report/{code}), and the sheet closes
 * once the report is answered (MultiCaseObserver kind 0).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A card of the series list opens the series details screen.
                Context context = ((SeriesListAdapter.SeriesViewHolder) owner).outer.context;
                context.startActivity(new Intent(context, SerieDetailsActivity.class)
                        .putExtra("movie", (MediaItem2) item));
                return;
            }
            case 4: {
                // The rate button of the movie screen, for a signed-in user: four scores from 0
                // to 10 whose average shows as they move; sending posts the rounded average (added
                // to the title's rating and halved when it has one) (media/addrating), and
                // ReviewObserver shows the title's new average.
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                MediaItem2 movie = (MediaItem2) item;
                if (activity.tokenManager.getToken().getAccessToken() == null) {
                    UiUtils.showToast(activity, activity.getString(R.string.review_require_login));
                    return;
                }
                Dialog dialog = com.applovin.exoplayer2.n0_2.c(activity, 1, R.layout.dialog_review, true);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
                BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
                SeekBarSumListener average = new SeekBarSumListener(dialog.findViewById(R.id.userRating),
                        story, characters, motion, music);
                for (BubbleSeekBar bar : new BubbleSeekBar[] {story, characters, motion, music}) {
                    bar.setOnProgressChangedListener(average);
                }
                dialog.findViewById(R.id.view_report).setOnClickListener(button -> {
                    double score = UiUtils.average(story.getProgressFloat(), characters.getProgressFloat(),
                            motion.getProgressFloat(), music.getProgressFloat(), false);
                    float stored = movie.getRating() != null ? movie.getRating() : 0f;
                    double rating = stored != 0f ? Math.round(score + stored) / 2.0 : Math.round(score);
                    activity.appComponent.requestInterface.addMediaRating(movie.getId(), rating, "movie")
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReviewObserver(activity));
                    dialog.dismiss();
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 6: {
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                MediaItem2 serie = (MediaItem2) item;
                Dialog dialog = com.applovin.exoplayer2.n0_2.c(activity, 1, R.layout.dialog_report, true);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText message = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                title.setText(serie.getName());
                UiUtils.loadImage(activity, poster, serie.getPosterPath());
                dialog.findViewById(R.id.view_report).setOnClickListener(button -> {
                    // An empty message is not sent; the sheet stays open.
                    if (TextUtils.isEmpty(message.getText())) {
                        return;
                    }
                    activity.serieViewModel.report(serie.getName(), message.getText().toString());
                    activity.serieViewModel.episodesState.removeObservers(activity);
                    activity.serieViewModel.episodesState.setValue(null);
                    activity.serieViewModel.episodesState.observe(activity, new MultiCaseObserver(0, activity, dialog));
                });
                androidx.datastore.preferences.protobuf.r0_2.i(dialog, 0, dialog.findViewById(R.id.bt_close), params);
                return;
            }
            default:
                return;
        }
    }
}
