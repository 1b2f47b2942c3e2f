/*
 * Ad-loaded callback that ignores the banner id and creative type it receives. The type code set
 * at construction picks a branch, and each branch reads one static field into a local and leaves
 * the switch, so loading an ad changes no state.
 */
package app.episodes;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;


public final class AdLoadedListener implements OnAdLoaded {
    public final int type;

    public AdLoadedListener(int i) {
        this.type = i;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.type) {
            case 0:
                int i = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            default:
                int j = PlayerOptionsAdapter.PlayerOptionsHolder.$r8$clinit;
                break;
        }
    }
}
