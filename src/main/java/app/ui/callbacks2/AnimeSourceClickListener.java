/*
 * Click handler for one entry of an anime source dialog. It reads the QualityOption at its fixed
 * index, starts the stream through AnimeDetailsActivity.startStream with the stored summary,
 * season and media item, then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeSourceCallback;

import seasons.SeasonData;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;

import java.util.ArrayList;

public final class AnimeSourceClickListener implements View.OnClickListener {
    public final AnimeSourceCallback owner;
    public final ArrayList items;
    public final int index;
    public final AnimeSummary detail;
    public final SeasonData source;
    public final MediaItem2 episodes;
    public final Dialog dialog;

    public AnimeSourceClickListener(AnimeSourceCallback animeSourceCallback, ArrayList arrayList, int i, AnimeSummary animeSummary, SeasonData seasonData, MediaItem2 mediaItem2, Dialog dialog) {
        owner = animeSourceCallback;
        items = arrayList;
        index = i;
        detail = animeSummary;
        source = seasonData;
        episodes = mediaItem2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index must be within items when the click happens, or get throws
        // IndexOutOfBoundsException.
        AnimeDetailsActivity.startStream(owner.host.activity, ((QualityOption) items.get(index)).url, detail, source, episodes);
        // hide keeps the dialog object, which dismiss would not.
        dialog.hide();
    }

}
