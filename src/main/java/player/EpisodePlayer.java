package player;

import android.content.Context;

/** A title's episodes in the app's player, which plays the quality picked for one of them. */
public class EpisodePlayer {

    /** The player (context) and the source of the title it plays. */
    public static class Bridge {
        public final Context context;
        public final String mediaSource;

        public Bridge(Context context, String mediaSource) {
            this.context = context;
            this.mediaSource = mediaSource;
        }
    }

    public final Bridge bridge;

    public EpisodePlayer(Bridge bridge) {
        this.bridge = bridge;
    }
}
