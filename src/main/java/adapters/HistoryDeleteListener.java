package adapters;

import android.app.Dialog;
import android.view.View;

import collection.CollectionAdapter;

import li.AndroidSchedulers;

import library.ListObserver;

import media.AnimeSummary;

import scheduling.IoScheduler;

/**
 * The delete button of the remove-from-history dialog: removes the row's title from the signed-in
 * user's watch history and closes the dialog. The kind tells the callers apart; each does the same.
 */
public final class HistoryDeleteListener implements View.OnClickListener {

    public final CollectionAdapter.ViewHolder holder;
    public final AnimeSummary item;
    public final Dialog dialog;
    public final int kind;

    public HistoryDeleteListener(CollectionAdapter.ViewHolder holder, AnimeSummary item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CollectionAdapter adapter = holder.outer;
        adapter.repository.deleteForProfile(item.getId(), adapter.authManager.getUserData().id)
                .runOn(IoScheduler.io).deliverOn(AndroidSchedulers.main()).listen(new ListObserver(holder));
        dialog.dismiss();
    }
}
