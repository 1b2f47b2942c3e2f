/*
 * Tells DiffUtil how to compare episode rows. Two items are the same row when their ids are equal,
 * and their contents match only when the objects are equal, so any difference seen by equals
 * counts as a change.
 */
package app.episodes;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import model.EpisodeData;

import org.jetbrains.annotations.NotNull;

public final class EpisodeDiffCallback extends DiffUtil.ItemCallback<EpisodeData> {

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(EpisodeData oldItem, @NotNull EpisodeData newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull EpisodeData oldItem, @NonNull EpisodeData newItem) {
        return oldItem.getId().equals(newItem.getId());
    }
}
