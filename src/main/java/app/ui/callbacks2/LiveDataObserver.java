/*
 * Applies the new value of an observed LiveData to screen state, with kind choosing which of six
 * screens it updates. first and second carry that screen's owner and its target view, dialog or
 * adapter. Kind 0 shows or hides an episode row's resume bar. Kinds 1, 3 and the default fill
 * lists. Kinds 2 and 4 close a dialog once a submitted suggestion or report comes back.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import java.util.List;

import seasons.SeasonData;
import app.home.clicks.HomeFragment2;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;
import media.MediaItem2;
import collection.CollectionAdapter;
import collection.CollectionFragment;
import databinding.EpisodeItemBinding;
import episodes.Episode;
import listing.ListingAdapter;
import browse.ListingFragment;
import app.data.reports.ReportResponse;
import app.downloads.DownloadProgress;
import df.AppSession;
import app.data.suggestions.SuggestionResponse;

public final class LiveDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 to 4 each have a case, and any other value takes the
     * season listing branch. first and second must match the casts of that branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LiveDataObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                EpisodesAdapter.AdDialogHolder adDialogHolder = (EpisodesAdapter.AdDialogHolder) first;
                Episode episode = (Episode) second;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                EpisodeItemBinding binding = adDialogHolder.binding;
                // A null record means nothing was saved, so the bar is reset to 0 and both views
                // are hidden.
                if (downloadProgress == null) {
                    binding.resumeProgressBar.setProgress(0);
                    binding.resumeProgressBar.setVisibility(View.GONE);
                    binding.resumeTimeText.setVisibility(View.GONE);
                    return;
                }
                // The record counts only when it has an episode id and a position, the id equals
                // this episode's id as a string, and it was saved by this device. Any other record
                // hides the bar the same way as null.
                if (downloadProgress.getEpisodeId() != null && downloadProgress.getPosition() != null && downloadProgress.getEpisodeId().equals(String.valueOf(episode.getId())) && UiUtils.getDeviceId(adDialogHolder.outer.context).equals(downloadProgress.getDeviceId())) {
                    // Percentage watched as a double: position 300 of duration 1200 gives 25.0,
                    // which is cast to 25 for the bar.
                    double progress = (downloadProgress.getPosition().intValue() * 100.0d) / ((double) downloadProgress.getDuration().intValue());
                    binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    binding.resumeTimeText.setVisibility(View.VISIBLE);
                    binding.resumeProgressBar.setProgress((int) progress);
                    binding.resumeTimeText.setText(UiUtils.formatDuration(android.support.v4.media.e_2.f(downloadProgress, downloadProgress.getDuration()), true));
                    return;
                }
                // Reset to 0 as well as hidden, so no value from an earlier record stays on the
                // bar.
                binding.resumeProgressBar.setProgress(0);
                binding.resumeProgressBar.setVisibility(View.GONE);
                binding.resumeTimeText.setVisibility(View.GONE);
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) first;
                RecyclerView recyclerView = (RecyclerView) second;
                // A null list is ignored. Otherwise the grid is set to three columns, and the list
                // is submitted to the fragment's adapter before that adapter is attached.
                if (((PagedList) obj) != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) homeFragment2.requireActivity(), 3));
                    GridSpacingDecoration.set(recyclerView, 3, UiUtils.dpToPx(homeFragment2.requireActivity(), 0));
                    homeFragment2.adapter.submitList((PagedList) obj);
                    recyclerView.setAdapter(homeFragment2.adapter);
                    return;
                }
                return;
            case 2:
                HomeFragment2 homeFragment23 = (HomeFragment2) first;
                Dialog dialog = (Dialog) second;
                // Only a non-null response dismisses the dialog and shows the success message; a
                // null one leaves the dialog open.
                if (((SuggestionResponse) obj) != null) {
                    dialog.dismiss();
                    UiUtils.showSuccess(homeFragment23.requireActivity(), homeFragment23.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            case 3:
                CollectionFragment collectionFragment = (CollectionFragment) first;
                CollectionAdapter collectionAdapter = (CollectionAdapter) second;
                List list = (List) obj;
                FragmentActivity activity = collectionFragment.requireActivity();
                // The emitted list replaces the adapter's items wholesale, then
                // notifyDataSetChanged redraws. The empty view is linked so it appears when the
                // list has no rows.
                collectionAdapter.items = list;
                collectionAdapter.context = activity;
                collectionAdapter.notifyDataSetChanged();
                collectionFragment.binding.listView.setAdapter(collectionAdapter);
                collectionFragment.binding.listView.setEmptyView(collectionFragment.binding.emptyView);
                return;
            case 4:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) first;
                Dialog dialog2 = (Dialog) second;
                ReportResponse reportResponse = (ReportResponse) obj;
                // Same rule as the suggestion case: the report dialog closes only on a non-null
                // response.
                if (reportResponse != null) {
                    dialog2.dismiss();
                    Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ListingFragment listingFragment = (ListingFragment) first;
                ListingAdapter listingAdapter = (ListingAdapter) second;
                SeasonData seasonData = (SeasonData) obj;
                List<MediaItem2> items = seasonData.getItems();
                AppSession appSession = listingFragment.session;
                listingAdapter.items = items;
                listingAdapter.session = appSession;
                listingAdapter.notifyDataSetChanged();
                // The empty view follows the adapter's count after the new items are set. The
                // progress bar is hidden in both outcomes because loading has finished.
                if (listingAdapter.getItemCount() == 0) {
                    listingFragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    listingFragment.binding.emptyView.setVisibility(View.GONE);
                }
                listingFragment.binding.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
