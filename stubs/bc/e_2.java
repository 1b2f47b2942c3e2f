package bc;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** Stand-in for android-youtube-player's YouTubePlayer under its shrunk name. */
public interface e_2 extends YouTubePlayer {
}
