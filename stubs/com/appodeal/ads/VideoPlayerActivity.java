/** Stand-in for the Appodeal SDK's VideoPlayerActivity: the screen a video ad plays in. */
package com.appodeal.ads;

import android.app.Activity;

/**
 * The screen a video ad plays in.
 */
public class VideoPlayerActivity extends Activity {

    /** Closes the screen. */
    public static void a(VideoPlayerActivity activity) {
        activity.finish();
    }
}
