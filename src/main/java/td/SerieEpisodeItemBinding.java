package td;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of an episode row of the series details screen (item_serie_episode): the still,
 * the title and overview, and the play, download and menu buttons.
 */
public final class SerieEpisodeItemBinding {

    public final LinearLayout rootView;
    public final LinearLayout itemLayout;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final View playButton;
    /** The download button. */
    public final View actionButton;
    /** Opens the row's menu. */
    public final View moreButton;

    private SerieEpisodeItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.itemLayout = rootView;
        this.episodeImage = rootView.findViewById(R.id.episode_image);
        this.episodeTitle = rootView.findViewById(R.id.episode_title);
        this.episodeOverview = rootView.findViewById(R.id.episode_overview);
        this.playButton = rootView.findViewById(R.id.episode_play);
        this.actionButton = rootView.findViewById(R.id.episode_download);
        this.moreButton = rootView.findViewById(R.id.episode_more);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates item_serie_episode into parent (without attaching it unless asked) and binds it. */
    public static SerieEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_serie_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SerieEpisodeItemBinding((LinearLayout) root);
    }
}
