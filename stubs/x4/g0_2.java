package x4;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for Paging's PagedListAdapter under its shrunk name. */
public abstract class g0_2<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected g0_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** The item at position, or null while it is a placeholder. */
    public T c(int position) {
        return getItem(position);
    }
}
