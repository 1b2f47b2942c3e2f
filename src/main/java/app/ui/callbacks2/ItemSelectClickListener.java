/*
 * Answers a choice in a list dialog. The picked row number indexes the quality options to get a
 * URL, the index fixed at construction picks the stream link, and both go with the episode to the
 * owner's onLinkSelected.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class ItemSelectClickListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.LinksCallback adapter;
    public final Episode position;
    public final ArrayList list;
    public final List stringss;
    public final int doNotKnow;

    public ItemSelectClickListener(EpisodesAdapter.LinksCallback adapter, Episode ep, ArrayList list, List strings, int i) {
        this.adapter = adapter;
        this.position = ep;
        this.list = list;
        this.stringss = strings;
        this.doNotKnow = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int option) {
        EpisodesAdapter.LinksCallback holder = adapter;
        // Throws NullPointerException for a null callback before either list is read.
        holder.getClass();
        String url = ((QualityOption) list.get(option)).url;
        StreamLink link = (StreamLink) stringss.get(doNotKnow);
        holder.owner.onLinkSelected(position, url, link);
    }
}
