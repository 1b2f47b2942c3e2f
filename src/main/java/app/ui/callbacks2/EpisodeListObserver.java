/*
 * Receives a SeasonData result through the callbacks a, b, onComplete and onError. On b, it loads
 * the result's comments into the episodes adapter's comment bottom sheet and refreshes that sheet.
 * The other three callbacks do nothing, so on error the sheet keeps its previous comments.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentResponse;
import comments.CommentBottomSheet;
import seasons.SeasonData;

public final class EpisodeListObserver implements mi.j_2 {
    public final EpisodesAdapter.AdDialogHolder owner;

    public EpisodeListObserver(EpisodesAdapter.AdDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull ni.b_2 disposable) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(Object obj) {
        SeasonData seasonData = (SeasonData) obj;
        EpisodesAdapter.AdDialogHolder owner = this.owner;
        CommentBottomSheet commentSheet = owner.outer.commentsSheet;
        List<CommentResponse> comments = seasonData.getComments();
        EpisodesAdapter outer = owner.outer;
        // The sheet also receives the adapter's context and auth manager with the list;
        // notifyDataSetChanged then rebinds every row.
        commentSheet.setComments(comments, outer.context, outer.authManager);
        owner.outer.commentsSheet.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable th) {

    }
}
