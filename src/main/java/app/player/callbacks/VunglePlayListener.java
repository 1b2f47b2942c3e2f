/*
 * Plays a stored media item on the stored player when a Vungle ad finishes; every other callback
 * is empty.
 */
package app.player.callbacks;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.MediaItem2;

public final class VunglePlayListener implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public  VunglePlayListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    public void creativeId(String creativeId) {
    }

    public void onAdClick(String placementId) {
    }

    /**
     * This one-argument overload does nothing; playback is tied to the three-argument onAdEnd
     * below.
     */
    public void onAdEnd(String placementId) {
    }

    public void onAdLeftApplication(String placementId) {
    }

    public void onAdRewarded(String placementId) {
    }

    public void onAdStart(String placementId) {
    }

    public void onAdViewed(String placementId) {
    }

    /**
     * An error starts no playback, since only the three-argument onAdEnd plays the item.
     */
    public void onError(String placementId, VungleException exception) {
    }

    /**
     * Playback starts whether or not the ad was completed or clicked, since both flags are
     * ignored.
     */
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
        player.playItem(item);
    }
}
