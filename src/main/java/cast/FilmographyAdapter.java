package cast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import app.home.adapters.HomeMediaAdapter;
import app.support.UiUtils;

import com.galvevik.app.R;

import media.MediaItem2;

import x4.g0_2;

/**
 * A cast member's filmography, loaded page by page: each title's poster and name; a tap opens the
 * title's details screen.
 */
public final class FilmographyAdapter extends g0_2<MediaItem2, HomeMediaAdapter.MediaViewHolder> {

    /** Titles are the same when their ids are; their contents when their titles are. */
    static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return String.valueOf(oldItem.getTitle()).equals(String.valueOf(newItem.getTitle()));
        }
    };

    public final Context context;

    public FilmographyAdapter(Context context) {
        super(DIFF);
        this.context = context;
    }

    @Override
    public HomeMediaAdapter.MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeMediaAdapter.MediaViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_media, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeMediaAdapter.MediaViewHolder holder, int position) {
        MediaItem2 item = c(position);
        if (item == null) {
            return;
        }
        holder.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        UiUtils.loadPoster(context, holder.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(view -> HomeMediaAdapter.openDetails(context, item));
    }
}
