/*
 * Shows a list that mixes section headers and downloads; ListAdapter diffs each new list using the
 * DownloadItem comparisons. getItemViewType picks the holder kind from whether a row has a
 * download, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A
 * download row works out its title, status text, progress and file path from its DownloadInfo on
 * each bind. A click on a row goes to the handler given at construction.
 */
package downloads;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DownloadInfo;

import com.galvevik.app.R;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import engine.DownloadScheduler;

/**
 * The rows of a download list: section headers, and the downloads with their title, status,
 * progress, a menu (pause or resume, details, delete) and a part that opens on the link and the
 * file. Clicks go to the {@link ItemClickHandler}.
 */
public class DownloadsAdapter extends ListAdapter<DownloadItem, RecyclerView.ViewHolder> {

    /** Hears the clicks on the downloads. */
    public interface ItemClickHandler {
        /**
         * Called for a click anywhere on a download row.
         */
        void onItemClicked(DownloadItem item);

        /** A menu entry (an id of R.menu.download_item_popup) was chosen for the download. */
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    public final ItemClickHandler handler;

    public DownloadsAdapter(ItemClickHandler handler) {
        // Items are matched by download id or by header title, so a download whose status changes
        // is redrawn in place rather than removed and added again. Contents compare the status,
        // the byte counts, the message, the name and the description.
        super(new DiffUtil.ItemCallback<DownloadItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadItem a, @NonNull DownloadItem b) {
                return a.sameItem(b);
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadItem a, @NonNull DownloadItem b) {
                return a.sameContent(b);
            }
        });
        this.handler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        // A row with no DownloadInfo is a header; types 0 and 1 match the holders' constants.
        return getItem(position).info == null ? HeaderHolder.viewType : ItemHolder.viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than the header's gets a download row.
        if (viewType == HeaderHolder.viewType) {
            return new HeaderHolder(inflater.inflate(R.layout.item_download_header, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        // The holder kind follows getItemViewType, so a header never reaches bind, which reads
        // item.info without a null check.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(item.header);
        } else {
            ((ItemHolder) holder).bind(item);
        }
    }

    /** The header of a section. */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TextView title;

        public HeaderHolder(View view) {
            super(view);
            title = view.findViewById(R.id.header_title);
        }
    }

    /** A download. */
    public class ItemHolder extends ExpandableItemHolder {
        public static final int viewType = 1;
        public final TextView title;
        public final TextView status;
        public final ProgressBar progress;
        public final ImageButton menu;
        public final TextView url;
        public final TextView path;

        public ItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.download_title);
            status = view.findViewById(R.id.download_status);
            progress = view.findViewById(R.id.download_progress);
            menu = view.findViewById(R.id.download_menu);
            url = view.findViewById(R.id.download_url);
            path = view.findViewById(R.id.download_path);
        }

        /** A menu entry was chosen for the download of this row. */
        public void onItemMenuClicked(int menuId, DownloadItem item) {
            // The inner class reaches the adapter's handler through its outer instance, so a row
            // hands its menu choices to the same handler as the list.
            handler.onItemMenuClicked(menuId, item);
        }

        void bind(DownloadItem item) {
            DownloadInfo info = item.info;
            Context context = itemView.getContext();
            // A non-empty description is used as the title in place of the file name.
            title.setText(TextUtils.isEmpty(info.description) ? info.fileName : info.description);
            status.setText(statusText(context, info));
            boolean running = !info.isFinished();
            progress.setVisibility(running ? View.VISIBLE : View.GONE);
            // The bar is indeterminate only while the download runs with an unknown total, that is
            // 0 or below; the scheduler stores -1 when the server sends no length.
            progress.setIndeterminate(running && info.totalBytes <= 0);
            // The multiplication happens in long before the cast: 1500000 bytes of 6000000 gives
            // 1500000*100/6000000 = 25. A total of zero or below shows 0, which avoids dividing by
            // zero.
            progress.setProgress(info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0);
            url.setText(info.url);
            // fileOf builds the path from the folder Uri and the file name, giving the same file
            // the scheduler writes.
            path.setText(DownloadScheduler.fileOf(info).getPath());
            // The listeners are set again on each bind because a recycled holder would otherwise
            // report the item it showed before.
            itemView.setOnClickListener(v -> handler.onItemClicked(item));
            // A finished download's menu goes to the list's handler, a running one's to its row.
            menu.setOnClickListener(info.isFinished()
                    ? new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(2, handler, item)
                    : new e_2(5, this, item));
        }
    }

    /** The status line of a download: how far it is, or how it ended. */
    public static String statusText(Context context, DownloadInfo info) {
        // The size reads "done / total" when the total is known, and otherwise shows only the
        // bytes so far.
        String size = info.totalBytes > 0
                ? Formatter.formatFileSize(context, info.downloadedBytes) + " / "
                        + Formatter.formatFileSize(context, info.totalBytes)
                : Formatter.formatFileSize(context, info.downloadedBytes);
        // Any status other than the four named ones falls to default and is shown as a failure
        // with the saved message. This includes an HTTP code such as 404, which the scheduler
        // stores as the status.
        switch (info.statusCode) {
            case DownloadInfo.STATUS_PENDING:
                return context.getString(R.string.download_waiting);
            case DownloadInfo.STATUS_RUNNING:
                return size;
            case DownloadInfo.STATUS_PAUSED:
                return context.getString(R.string.download_paused) + " · " + size;
            case DownloadInfo.STATUS_SUCCESS:
                // A finished download shows only its total, which the scheduler sets to the number
                // of bytes written.
                return context.getString(R.string.download_finished) + " · "
                        + Formatter.formatFileSize(context, info.totalBytes);
            default:
                return context.getString(R.string.download_failed, info.statusMsg);
        }
    }
}
