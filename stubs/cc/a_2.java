package cc;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Stand-in for android-youtube-player's AbstractYouTubePlayerListener under its shrunk name: k is
 * called once the player is ready, with the player.
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {

    /** The player is ready. */
    public void k(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        k(youTubePlayer);
    }
}
