package cc;

import java.lang.reflect.Proxy;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import bc.e_2;

/**
 * Stand-in for android-youtube-player's AbstractYouTubePlayerListener under its shrunk name: k is
 * called once the player is ready, with the real player behind bc.e_2.
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {

    /** The player is ready. */
    public void k(e_2 youTubePlayer) {
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        k(youTubePlayer instanceof e_2 ? (e_2) youTubePlayer
                : (e_2) Proxy.newProxyInstance(e_2.class.getClassLoader(), new Class<?>[]{e_2.class},
                        (proxy, method, args) -> method.invoke(youTubePlayer, args)));
    }
}
