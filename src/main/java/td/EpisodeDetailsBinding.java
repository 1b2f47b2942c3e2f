package td;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of the single-episode screen (activity_episode_details): the still, the show and
 * episode names, the countdown line, the play button, the progress bar, the banner container and
 * the close button.
 */
public final class EpisodeDetailsBinding {

    public final FrameLayout rootView;
    public final ImageView stillImage;
    public final TextView showText;
    public final TextView nameText;
    public final TextView countdownText;
    public final View playButton;
    public final ProgressBar progressBar;
    public final FrameLayout bannerContainer;
    public final View closeButton;

    private EpisodeDetailsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.stillImage = rootView.findViewById(R.id.episode_still);
        this.showText = rootView.findViewById(R.id.episode_show);
        this.nameText = rootView.findViewById(R.id.episode_name);
        this.countdownText = rootView.findViewById(R.id.episode_countdown);
        this.playButton = rootView.findViewById(R.id.episode_play_button);
        this.progressBar = rootView.findViewById(R.id.episode_progress);
        this.bannerContainer = rootView.findViewById(R.id.episode_banner);
        this.closeButton = rootView.findViewById(R.id.episode_close);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_episode_details and binds it. */
    public static EpisodeDetailsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_episode_details, null, false);
        return new EpisodeDetailsBinding((FrameLayout) root);
    }
}
