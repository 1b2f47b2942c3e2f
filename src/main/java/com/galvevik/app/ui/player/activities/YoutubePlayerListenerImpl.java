package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

public final class YoutubePlayerListenerImpl extends cc.a_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(93, YoutubePlayerListenerImpl.class);
        Hidden0.special_clinit_93_20(YoutubePlayerListenerImpl.class);
    }

    /**
     * Keeps the activity and video id unchanged for the listener's lifetime; neither argument is
     * checked for null.
     */
    public YoutubePlayerListenerImpl(YoutubePlayer player, String videoId ){
        super();

        this.player=player;
        this.videoId=videoId;
    }

	/** The player is ready: the activity keeps it, and the video loads from its start. */
	@Override
	public final void k( com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer ) {
		player.playerListener = youTubePlayer;
		youTubePlayer.loadVideo(videoId, 0f);
	}


	public final YoutubePlayer player;
    public final String videoId;
}
