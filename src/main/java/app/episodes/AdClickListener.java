/*
 * Ad-click callback whose branch is picked by the type code given to the constructor. Each branch
 * only reads one static field into a local and returns, so a click changes no state.
 */
package app.episodes;

import com.appnext.core.callbacks.OnAdClicked;

import streaming.CastStreamController;

public final class AdClickListener implements OnAdClicked {
    public final int type;

    public AdClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void adClicked() {
        // Type 0 reads a field of the episode view holder, and any other value reads one of the
        // cast stream handler.
        switch (this.type) {
            case 0:
                int i = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            default:
                int j = CastStreamController.CastStreamHandler.$r8$clinit;
                return;
        }
    }
}
