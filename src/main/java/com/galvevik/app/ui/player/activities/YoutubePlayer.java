package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Lifecycle methods are final, so subclasses cannot replace them.
 */
public class YoutubePlayer extends AppCompatActivity
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(94, YoutubePlayer.class);
        Hidden0.special_clinit_94_40(YoutubePlayer.class);
    }

    /** Leaves the video. */
    @Override
    public final void onBackPressed() {
        if (playerView != null) {
            playerView.release();
        }
        super.onBackPressed();
    }

    /**
     * Shows a YouTube player tied to this screen's lifecycle; the video whose id is given under
     * "link" loads once the player is ready (YoutubePlayerListenerImpl).
     */
    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        playerView = new YouTubePlayerView(this);
        setContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new YoutubePlayerListenerImpl(this, getIntent().getStringExtra("link")));
    }

    /**
     * Called only for changes the manifest lets this activity handle itself; any other change
     * recreates it through onCreate.
     */
    @Override
    public final void onConfigurationChanged( Configuration newConfig ) {
        super.onConfigurationChanged(newConfig);
        // The video fills the screen in landscape and keeps its 16:9 height in portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerView.matchParent();
        } else {
            playerView.wrapContent();
        }
    }


	public YouTubePlayerView playerView;

	public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer playerListener;

}
