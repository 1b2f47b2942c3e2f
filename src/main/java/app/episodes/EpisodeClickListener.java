package app.episodes;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.dialogs.QualityPickerCallback;
import app.support.UiUtils;
import quality.QualityOption;
import seasons.SeasonData;

/**
 * The VLC row of the player chooser of a season's resolved link (kind 8): opens the picked quality
 * of the season's first episode in VLC and hides the sheet.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final QualityPickerCallback holder;
    public final ArrayList sources;
    public final int which;
    public final SeasonData season;
    public final Dialog dialog;
    public final int kind;

    public EpisodeClickListener(QualityPickerCallback holder, ArrayList sources, int which, SeasonData season,
            Dialog dialog, int kind) {
        this.holder = holder;
        this.sources = sources;
        this.which = which;
        this.season = season;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UiUtils.playEpisodeLink(holder.observer.this$1.this$0.context, ((QualityOption) sources.get(which)).url,
                season.getEpisodes().get(0), holder.observer.this$1.this$0.settingsManager);
        dialog.hide();
    }
}
