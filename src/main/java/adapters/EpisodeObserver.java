package adapters;

import android.widget.Toast;

import app.models.playback.StatusResponse;
import app.ui.callbacks2.EpisodesAdapter;

import mi.ResultObserver;

/** The answer to an episode row's status update: the row is drawn again, or the error shown. */
public final class EpisodeObserver implements ResultObserver<StatusResponse> {

    public final EpisodesAdapter.AdDialogHolder holder;

    public EpisodeObserver(EpisodesAdapter.AdDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(StatusResponse value) {
        holder.outer.notifyItemChanged(holder.getBindingAdapterPosition());
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.outer.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
