/*
 * Serves as a LiveData observer for several screens, with tag choosing how the emitted value and
 * the two stored objects are used. Tag 0 mirrors download progress for an anime, tag 1 closes a
 * suggestion dialog on success, and tag 2 refreshes a movie's comment list. Any other tag forwards
 * everything to the payment flow activity.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import media.AnimeSummary;
import app.downloads.DownloadProgress;
import seasons.SeasonData;
import app.data.suggestions.SuggestionResponse;
import app.home.clicks.HomeFragment2;
import app.movies.MovieCommentsObserver;
import app.support.UiUtils;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;
import java.util.Objects;

public final class TaggedObserver implements Observer {
    /**
     * Selects the branch in onChanged; values other than 0, 1 and 2 reach the default.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedObserver(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                AnimeSummary summary = (AnimeSummary) second;
                DownloadProgress progress = (DownloadProgress) value;
                // A null value hides the progress views the same way as progress for another media
                // or device does.
                if (progress != null) {
                    // Progress shows only when it has an id and a downloaded count, matches this
                    // anime's media id and came from this device.
                    if (progress.getMediaId() != null && progress.getDownloaded() != null && progress.getMediaId().equals(summary.mediaId)
                            && UiUtils.getDeviceId(activity).equals(progress.getDeviceId())) {
                        // For example, 30 of 120 downloaded gives 25.0 percent, which is truncated
                        // to 25 for the bar.
                        double percent = progress.getDownloaded().intValue() * 100.0 / progress.getTotal().intValue();
                        activity.viewBinding.downloadProgressLayout.setVisibility(View.VISIBLE);
                        activity.viewBinding.downloadProgressBar.setVisibility(View.VISIBLE);
                        activity.viewBinding.downloadSizeText.setVisibility(View.VISIBLE);
                        activity.viewBinding.downloadProgressBar.setProgress((int) percent);
                        activity.viewBinding.downloadSizeText.setText(UiUtils.formatSize(android.support.v4.media.e_2.f(progress, progress.getTotal().intValue()), true));
                    } else {
                        activity.viewBinding.downloadProgressBar.setProgress(0);
                        activity.viewBinding.downloadProgressBar.setVisibility(View.GONE);
                        activity.viewBinding.downloadSizeText.setVisibility(View.GONE);
                        activity.viewBinding.downloadProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.viewBinding.downloadProgressBar.setProgress(0);
                    activity.viewBinding.downloadProgressBar.setVisibility(View.GONE);
                    activity.viewBinding.downloadSizeText.setVisibility(View.GONE);
                    activity.viewBinding.downloadProgressLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                Fragment fragment = (HomeFragment2) first;
                Dialog dialog = (Dialog) second;
                SuggestionResponse response = (SuggestionResponse) value;
                // A null response leaves the dialog open and shows no toast.
                if (response != null) {
                    dialog.dismiss();
                    UiUtils.showToast(fragment.requireActivity(),
                            fragment.requireActivity().getString(R.string.suggest_success));
                }
                break;
            }
            case 2: {
                MovieCommentsObserver observer = (MovieCommentsObserver) first;
                RecyclerView view = (RecyclerView) second;
                SeasonData data = (SeasonData) value;
                MovieDetailsActivity activity = observer.activity;
                activity.commentsAdapter.setComments(data.getComments(), activity, activity.adapterConfig);
                // The scroll target is taken from whatever adapter the recycler holds before
                // setAdapter, and that adapter must not be null; an adapter with 5 items gives
                // position 4.
                RecyclerView.Adapter adapter = view.getAdapter();
                Objects.requireNonNull(adapter);
                view.scrollToPosition(adapter.getItemCount() - 1);
                view.setAdapter(activity.commentsAdapter);
                // notifyDataSetChanged makes the adapter redraw with the comments just set.
                activity.commentsAdapter.notifyDataSetChanged();
                break;
            }
            // Any other tag passes first as the payment flow activity, second as a list, and the
            // emitted value unchanged.
            default:
                PaymentFlowActivity.n((PaymentFlowActivity) first, (List) second, value);
        }
    }
}
