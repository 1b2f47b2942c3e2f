package episodelists;

import java.util.ArrayList;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import app.player.adapters.SeasonAdapter;
import b9.CastHelper;
import episodes.StreamLink;
import quality.QualityOption;

/**
 * The qualities a hosted link of a stream row in the player's sources panel resolved to: the first
 * plays in the player, and the row's list keeps its record.
 */
public final class ResolveListener implements CastHelper.QualityCallback {

    public final SeasonAdapter.SeasonHolder holder;
    public final StreamLink stream;

    public ResolveListener(SeasonAdapter.SeasonHolder holder, StreamLink stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        EasyPlexMainPlayer player = holder.owner.playerActivity;
        holder.owner.currentRecord = player.getPlayerController().withLink(qualities.get(0).url, stream.getServer());
        player.loadRecord(holder.owner.currentRecord);
    }
}
