package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of an episode row of the episode lists (item_episodes_genres): its still, title,
 * details button and play button.
 */
public final class ItemEpisodesGenresBinding {

    public final LinearLayout rootView;
    public final LinearLayout itemLayout;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final View actionButton;
    public final View playButton;

    private ItemEpisodesGenresBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.itemLayout = rootView;
        this.episodeImage = rootView.findViewById(R.id.episode_image);
        this.episodeTitle = rootView.findViewById(R.id.episode_title);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.playButton = rootView.findViewById(R.id.play_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates item_episodes_genres into parent (without attaching it unless asked) and binds it. */
    public static ItemEpisodesGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_episodes_genres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemEpisodesGenresBinding((LinearLayout) root);
    }
}
