/*
 * Click handler for a dialog list. The clicked position i picks a QualityOption url from choices,
 * and the fixed value picks a StreamLink from options. Both go with the stored episode to
 * playStream on the picker's val$d.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.SourcePicker owner;
    public final Episode item;
    public final ArrayList choices;
    public final List options;
    public final int value;

    public SourceChoiceListener(EpisodesAdapter.SourcePicker sourcePicker, Episode episode, ArrayList arrayList, List list, int i) {
        owner = sourcePicker;
        item = episode;
        choices = arrayList;
        options = list;
        value = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodesAdapter.SourcePicker sourcePicker = owner;
        // choices must be in the same order as the rows the dialog shows, because i is the clicked
        // row.
        String url = ((QualityOption) choices.get(i)).url;
        StreamLink link = (StreamLink) options.get(value);
        sourcePicker.val$d.playStream(item, url, link);
    }

}
