/*
 * Applies an observed MediaItem2 in one of two ways chosen at construction. Mode 0 builds a new
 * ServerAdapter over its servers and attaches it to the server recycler. Any other mode loads the
 * item's seasons into the season spinner, selects selectedPosition and hands the whole media item
 * to a SeasonSelectionListener for later picks.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import media.MediaItem2;
import items.SeasonItem;
import app.data.stream.ServerItem;
import app.player.adapters.ServerAdapter;

public final class PlayerDataObserver implements Observer
{
	public final int mode;
	public final EasyPlexMainPlayer player;
	
	public PlayerDataObserver(EasyPlexMainPlayer paramEasyPlexMainPlayer, int paramInt)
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
				MediaItem2 result = (MediaItem2) paramObject;
				List<ServerItem> serverList = result.getServers();
				player.binding.serverRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.serverRecycler.setHasFixedSize(true);
				player.playerControls = new ServerAdapter();
				player.playerControls.items = serverList;
				// Rows first bind after setAdapter, by which time playerActivity and listener are
				// set.
				player.playerControls.notifyDataSetChanged();
				player.playerControls.playerActivity = player.self;
				player.playerControls.listener = player;
				player.binding.serverRecycler.setAdapter(player.playerControls);
				return;
			default:
				MediaItem2 result2 = (MediaItem2) paramObject;
				List<SeasonItem> seasonsList = result2.getSeasons();
				// The "Specials" season is not offered in the picker
				Iterator<SeasonItem> it = seasonsList.iterator();
				// Removal goes through the iterator so the list can shrink while it is walked. The
				// name test is exact, so a season whose name differs only in case stays.
				while (it.hasNext())
				{
					SeasonItem seasons = it.next();
					if (seasons.getName().equals("Specials"))
					{
						it.remove();
					}
				}
				player.binding.seasonSpinner.setItem(seasonsList);
				// selectedPosition is the initial index into the filtered list, so removing Specials
				// shifts which season it points to.
				player.binding.seasonSpinner.setSelection(player.selectedPosition);
				player.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectionListener(player, result2));
				break;
		}
	}
}
