package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Lifecycle methods are final and native, so subclasses cannot replace them.
 */
public class YoutubePlayer extends AppCompatActivity
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(94, YoutubePlayer.class);
        Hidden0.special_clinit_94_40(YoutubePlayer.class);
    }

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onCreate( Bundle savedInstanceState );

    /**
     * Called only for changes the manifest lets this activity handle itself; any other change
     * recreates it through onCreate.
     */
    @Override
    public final native void onConfigurationChanged( Configuration newConfig );
;

	public YouTubePlayerView playerView;

	public bc.e_2 playerListener;

}
