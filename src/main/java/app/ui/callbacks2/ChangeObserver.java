/*
 * Reacts to an observed value change by sending the new value to one of five handlers. They
 * refresh the comment list, fill the paged home grid, fill a paged genre grid, show per-episode
 * download progress, or pass a payment-options event on to PaymentOptionsActivity.F. The fields
 * are fixed at construction, so one instance always takes the same branch.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.EpisodeItemBinding;
import app.downloads.DownloadProgress;
import app.home.clicks.HomeFragment2;
import episodes.Episode;
import seasons.SeasonData;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;
import genres.GenreAdapter;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

// One observer class for several screens; "kind" selects how owner, view and the value are used.
public final class ChangeObserver implements Observer {
   public final int kind;
   public final Object owner;
   public final Object view;

   public ChangeObserver(int kind, Object owner, Object view) {
      this.kind = kind;
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      Object view = this.view;
      Object owner = this.owner;
      switch (kind) {
         // Case 0 is created by CommentPostObserver with itself as owner. It rebinds the
         // activity's comments adapter with the fresh comments and the activity's ad config, and
         // the full-list notify makes the list redraw.
         case 0: {
            CommentPostObserver observer = (CommentPostObserver) owner;
            RecyclerView recyclerView = (RecyclerView) view;
            SeasonData data = (SeasonData) value;
            AnimeDetailsActivity activity = observer.activity;
            activity.commentsAdapter.setComments(data.getComments(), activity, activity.adConfig);
            // Scrolls to the final index (count minus one) of the adapter the view holds at this
            // moment; with 5 rows that is position 4.
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            recyclerView.setAdapter(activity.commentsAdapter);
            activity.commentsAdapter.notifyDataSetChanged();
            return;
         }
         // Case 1 sets a three-column grid on the home list and submits the paged list to the
         // fragment's adapter; a null value leaves the view untouched.
         case 1: {
            HomeFragment2 fragment = (HomeFragment2) owner;
            RecyclerView recyclerView = (RecyclerView) view;
            PagedList resource = (PagedList) value;
            int counter = HomeFragment2.counter;
            if (resource != null) {
               recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
               // The spacing is 0 dp, converted to pixels against the fragment's activity.
               GridSpacingDecoration.set(recyclerView, 3, UiUtils.convertDpToPixel(fragment.requireActivity(), 0));
               fragment.itemsAdapter.submitData(resource);
               recyclerView.setAdapter(fragment.itemsAdapter);
            } else {
               fragment.getClass();
            }

            return;
         }
         // Case 2 fills a genre row's nested list in a three-column grid from the holder's outer
         // adapter. It adds a new spacing decoration on every update rather than going through
         // GridSpacingDecoration.set.
         case 2: {
            GenreAdapter.GenreHolder holder = (GenreAdapter.GenreHolder) owner;
            RecyclerView recyclerView = (RecyclerView) view;
            PagedList resource = (PagedList) value;
            GenreAdapter adapter = holder.outer;
            recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, UiUtils.convertDpToPixel(adapter.context, 0)));
            adapter.gridAdapter.submitData(resource);
            recyclerView.setAdapter(adapter.gridAdapter);
            return;
         }
         // Case 3 receives the episode through the view slot. Progress shows only when the update
         // names this episode's id as a string and its device id matches this device; otherwise
         // the bar and text are reset and hidden.
         case 3: {
            EpisodesAdapter.AdDialogHolder handler = (EpisodesAdapter.AdDialogHolder) owner;
            Episode episode = (Episode) view;
            DownloadProgress progress = (DownloadProgress) value;
            EpisodeItemBinding binding = handler.binding;
            if (progress != null) {
               if (progress.getEpisodeId() != null && progress.getDownloadedBytes() != null
                     && progress.getEpisodeId().equals(String.valueOf(episode.getId()))
                     && UiUtils.getDeviceId(handler.outer.context).equals(progress.getDeviceId())) {
                  // Percent is downloaded bytes over total bytes times 100; for example, 30 of 120
                  // gives 25.0, which is cast to 25 for the bar.
                  double percent = progress.getDownloadedBytes().intValue() * 100.0 / progress.getTotalBytes().intValue();
                  binding.progressBar.setVisibility(View.VISIBLE);
                  binding.progressBar.setProgress((int) percent);
                  String size = UiUtils.formatFileSize(android.support.v4.media.e_2.f(progress, progress.getTotalBytes()), true);
                  binding.progressText.setText(size);
                  binding.progressText.setVisibility(View.VISIBLE);
               } else {
                  binding.progressBar.setProgress(0);
                  binding.progressBar.setVisibility(View.GONE);
                  binding.progressText.setVisibility(View.GONE);
               }
            } else {
               binding.progressBar.setProgress(0);
               binding.progressBar.setVisibility(View.GONE);
               binding.progressText.setVisibility(View.GONE);
            }

            return;
         }
         // Any other kind passes owner, view and value unchanged to PaymentOptionsActivity.F as
         // activity, args and event.
         default: {
            PaymentOptionsActivity.F(
               (PaymentOptionsActivity) owner, (PaymentOptionContract.Args) view, (BaseSheetViewModel.Event) value);
            return;
         }
      }
   }
}
