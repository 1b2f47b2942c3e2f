/*
 * When an ad closes, resumes the episode captured at construction. The replace flag picks between
 * reopening it through the holder at its position and starting it through the holder's outer
 * adapter.
 */
package app.ui.callbacks2;

import episodes.Episode;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {
   public final EpisodesAdapter.AdDialogHolder parent;
   public final boolean replace;
   public final Episode item;
   public final int position;

   public AdClosedListener(EpisodesAdapter.AdDialogHolder parent, boolean replace, Episode item, int position) {
      this.parent = parent;
      this.replace = replace;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void onAdClosed() {
      EpisodesAdapter.AdDialogHolder parent = this.parent;
      boolean replace = this.replace;
      Episode item = this.item;
      // Only the true branch uses position.
      if (replace) {
         parent.openEpisode(item, position);
      } else {
         EpisodesAdapter.startEpisode(parent.outer, item);
      }
   }
}
