package player;

import android.app.Activity;

import app.support.UiUtils;
import df.AppSession;
import episodes.Episode;
import episodes.StreamLink;

/** Plays the stream an activity's user picked for an episode. */
public class StreamSelector {

    public final Activity activity;
    public final AppSession session;

    public StreamSelector(Activity activity, AppSession session) {
        this.activity = activity;
        this.session = session;
    }

    /** The pick among one episode's streams. */
    public static class Callback {

        /** Read by listeners only to load the class; the value is not used. */
        public static int defaultId;

        public final StreamSelector selector;

        public Callback(StreamSelector selector) {
            this.selector = selector;
        }

        /** Plays url, of link of episode, in the in-app player. */
        public void playLink(int position, Episode episode, StreamLink link, String url) {
            UiUtils.launchStream(selector.activity, episode.getName(), url, "1");
        }
    }
}
