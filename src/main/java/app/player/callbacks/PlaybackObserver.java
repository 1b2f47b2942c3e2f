/*
 * Handles each observed lifecycle value according to the mode fixed at construction. Mode 0 builds
 * the server list from a StreamLink, mode 1 builds the episode list from a MediaItem2, and any
 * other mode seeks the player to a saved resume position. Each list mode replaces the adapter
 * field on the activity and attaches a fresh adapter to its recycler instead of updating the old
 * one.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.BasePlayer;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import episodes.StreamLink;
import media.MediaItem2;
import app.downloads.DownloadProgress;
import app.data.stream.ServerItem;
import episodes.Episode;
import app.player.adapters.EpisodeAdapter;
import app.player.adapters.ServerAdapter;
import app.player.controller.PlayerController;
import app.support.UiUtils;

public final class PlaybackObserver implements Observer
{
	public final int mode;
	public final EasyPlexMainPlayer player;
	
	public PlaybackObserver(EasyPlexMainPlayer paramEasyPlexMainPlayer, int paramInt)
	{
		mode = paramInt;
		player = paramEasyPlexMainPlayer;
	}
	
	@Override
	public final void onChanged(Object paramObject)
	{
		EasyPlexMainPlayer player = this.player;
		switch (mode)
		{
			case 0:
				StreamLink result = (StreamLink) paramObject;
				List<ServerItem> serverList = result.getServers();
				player.binding.serverRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.serverRecycler.setHasFixedSize(true);
				player.playerControls = new ServerAdapter();
				player.playerControls.items = serverList;
				// notifyDataSetChanged runs before the adapter is attached, so rows are first
				// bound after setAdapter, when its remaining fields are already set.
				player.playerControls.notifyDataSetChanged();
				player.playerControls.playerActivity = player.self;
				player.playerControls.listener = player;
				player.binding.serverRecycler.setAdapter(player.playerControls);
				return;
			case 1:
				MediaItem2 result2 = (MediaItem2) paramObject;
				List<Episode> episode = result2.getEpisodes();
				player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.episodesRecycler.setHasFixedSize(true);
				// The episode adapter is kept in the qualityController field and also receives the
				// session.
				player.qualityController = new EpisodeAdapter();
				player.qualityController.items = episode;
				player.qualityController.session = player.session;
				player.qualityController.listener = player;
				player.qualityController.notifyDataSetChanged();
				player.qualityController.playerActivity = player.self;
				player.binding.episodesRecycler.setAdapter(player.qualityController);
				break;
			default:
				// A null item leaves the playback position untouched. A null title, a title not
				// equal to the current season name, or another user's record restarts at 0.
				DownloadProgress item = (DownloadProgress) paramObject;
				// Resume only from a position saved for this title and this user
				if (item != null)
				{
					if (item.getTitle() != null)
					{
						if (item.getTitle().equals(((PlayerController) player.controller()).getCurrentSeasonName()) && UiUtils.getUserId(player).equals(item.getUserId()))
						{
							// A negative stored position counts as none and starts from zero;
							// 125000 seeks to 125000 ms.
							if (item.getPosition().intValue() < 0)
							{
								((BasePlayer) player.exoPlayer).seekTo(0L);
							} else {
								((BasePlayer) player.exoPlayer).seekTo(item.getPosition().intValue());
							}
						} else {
							((BasePlayer) player.exoPlayer).seekTo(0L);
						}
					} else {
						((BasePlayer) player.exoPlayer).seekTo(0L);
					}
				}
				break;
		}
	}
}
