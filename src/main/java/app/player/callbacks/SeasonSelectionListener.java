/*
 * Reacts to a pick in the season spinner by building a fresh episode adapter over that season's
 * episodes and attaching it to the player's episode list, so the list shows only the picked
 * season. The season's name also replaces the title in the controller's seasonName.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import app.player.adapters.SeasonAdapter;
import items.SeasonItem;
import media.MediaItem2;

/**
 * The season picked in the player's season spinner: its episodes are listed in the episode list.
 */
public final class SeasonSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public SeasonSelectionListener(EasyPlexMainPlayer player, MediaItem2 media) {
        this.player = player;
        this.media = media;
    }

    /** position is the season's place in the filtered list the spinner shows. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold SeasonItem objects; any other item type throws
        // ClassCastException here.
        SeasonItem season = (SeasonItem) parent.getItemAtPosition(position);
        player.playerController.seasonName.set(season.getName());
        // A new vertical LinearLayoutManager is set on each pick, before the adapter is attached.
        player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
        // A new adapter replaces the old one rather than updating it; its items, session, listener
        // and activity are all set before setAdapter, so the first bind sees them.
        player.episodesAdapter = new SeasonAdapter();
        player.episodesAdapter.items = season.getEpisodes();
        player.episodesAdapter.session = player.session;
        player.episodesAdapter.listener = player;
        player.episodesAdapter.playerActivity = player.self;
        player.binding.episodesRecycler.setAdapter(player.episodesAdapter);
    }

    /**
     * Nothing happens when the selection clears; the list keeps the last season's episodes.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
