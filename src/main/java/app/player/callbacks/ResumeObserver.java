/*
 * Reacts to observed values in the mode fixed at construction. It either rebuilds the server or
 * episode recycler with a new adapter, or seeks the player when a saved progress record arrives.
 * Both list modes set the activity's adapter field first and attach it last, so the field and the
 * recycler end up holding the same adapter. The resume mode reads the current season name and user
 * id at the moment the record is delivered.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.BasePlayer;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import episodes.StreamLink;
import app.downloads.DownloadProgress;
import app.data.stream.ServerItem;
import episodes.Episode;
import items.SeasonItem;
import app.player.adapters.SeasonAdapter;
import app.player.adapters.ServerAdapter;
import app.player.controller.PlayerController;
import app.support.UiUtils;

/**
 * Mode 0 builds the server list from a StreamLink, mode 1 the episode list from a SeasonItem,
 * and any other mode applies a saved resume position.
 */
public final class ResumeObserver implements Observer
{
	public final int mode;
	public final EasyPlexMainPlayer player;
	
	public ResumeObserver(EasyPlexMainPlayer paramEasyPlexMainPlayer, int paramInt)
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
				// A new ServerAdapter replaces player.playerControls on each update instead of
				// refreshing the old one.
				player.playerControls = new ServerAdapter();
				player.playerControls.items = serverList;
				// The notify runs while the adapter is still detached; binding begins after
				// setAdapter.
				player.playerControls.notifyDataSetChanged();
				player.playerControls.playerActivity = player.self;
				player.playerControls.listener = player;
				player.binding.serverRecycler.setAdapter(player.playerControls);
				return;
			case 1:
				SeasonItem episode = (SeasonItem) paramObject;
				List<Episode> season = episode.getEpisodes();
				player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.episodesRecycler.setHasFixedSize(true);
				// The episode adapter is a SeasonAdapter kept in episodesAdapter; listener and
				// session are set before it is attached.
				player.episodesAdapter = new SeasonAdapter();
				player.episodesAdapter.items = season;
				player.episodesAdapter.listener = player;
				player.episodesAdapter.session = player.session;
				player.episodesAdapter.notifyDataSetChanged();
				player.episodesAdapter.playerActivity = player.self;
				player.binding.episodesRecycler.setAdapter(player.episodesAdapter);
				break;
			default:
				// A null record does nothing at all, leaving the player wherever it is.
				DownloadProgress item = (DownloadProgress) paramObject;
				// Resume only from a position saved for this title and this user
				if (item != null)
				{
					if (item.getTitle() != null)
					{
						// If either test fails, playback restarts at 0 rather than keeping the
						// current position.
						if (item.getTitle().equals(((PlayerController) player.controller()).getCurrentSeasonName()) && UiUtils.getUserId(player).equals(item.getUserId()))
						{
							// A stored position of 90000 seeks to 90000 ms, while -1 seeks to 0.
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
