/*
 * Answers an ad-click callback; the kind set at construction picks which counter is read:
 * EpisodesAdapter.AdDialogHolder's for 0, StreamingetailsActivity's for any other value.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

public final class AdClickListener implements OnAdClicked {
   public final int kind;

   public AdClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void adClicked() {
      switch (this.kind) {
         case 0: {
            int counter = EpisodesAdapter.AdDialogHolder.counter;
            return;
         }
         default: {
            int counter = StreamingetailsActivity.counter;
            return;
         }
      }
   }
}
