package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvevik.app.R;

/**
 * View binding of an episode row (item_episode): the still, title and overview, the play, download
 * and more buttons, the resume progress and the download progress. progressBar and progressText
 * are the download progress bar and size under the names some rows read them by.
 */
public final class EpisodeItemBinding extends ViewDataBinding {

    public final LinearLayout itemLayout;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final TextView playButton;
    public final TextView downloadButton;
    public final TextView moreButton;
    public final ProgressBar resumeProgressBar;
    public final TextView resumeTimeText;
    public final ProgressBar downloadProgress;
    public final TextView downloadSize;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private EpisodeItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.itemLayout = root.findViewById(R.id.item_layout);
        this.episodeImage = root.findViewById(R.id.episode_image);
        this.episodeTitle = root.findViewById(R.id.episode_title);
        this.episodeOverview = root.findViewById(R.id.episode_overview);
        this.playButton = root.findViewById(R.id.play_button);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.moreButton = root.findViewById(R.id.more_button);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.resumeTimeText = root.findViewById(R.id.resume_time_text);
        this.downloadProgress = root.findViewById(R.id.download_progress);
        this.downloadSize = root.findViewById(R.id.download_size);
        this.progressBar = root.findViewById(R.id.download_progress);
        this.progressText = root.findViewById(R.id.download_size);
    }

    /** Inflates item_episode and binds it. */
    public static EpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_episode, parent, attachToParent));
    }

    /** Binds an inflated item_episode. */
    public static EpisodeItemBinding bind(View root) {
        return new EpisodeItemBinding(null, root);
    }
}
