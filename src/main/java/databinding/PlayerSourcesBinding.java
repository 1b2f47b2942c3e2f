/*
 * Binds the download-progress views of the sources layout (a container, a bar and a text) into
 * final fields that are looked up once, in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;

/** View binding of a title's sources (fragment_player_sources): the progress of its download. */
public final class PlayerSourcesBinding {

    public final LinearLayout rootView;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private PlayerSourcesBinding(LinearLayout root) {
        rootView = root;
        progressLayout = root.findViewById(R.id.progress_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
    }

    public View getRoot() {
        return rootView;
    }

    /** Inflates fragment_player_sources into parent. */
    public static PlayerSourcesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates without attaching, so the returned view stays the layout's own root, and adds
        // it to parent afterwards only when attach is true. In that case parent must be non-null.
        // This binding offers no overload without a parent and no public bind.
        View root = inflater.inflate(R.layout.fragment_player_sources, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new PlayerSourcesBinding((LinearLayout) root);
    }
}
