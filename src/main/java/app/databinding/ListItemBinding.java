package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of a title card of the movie and series lists (item_pinned): poster, label, name,
 * title, badges and rating.
 */
public final class ListItemBinding {

    public final View rootView;
    public final View itemLayout;
    public final ImageView poster;
    public final TextView label;
    public final View badge;
    public final View newLabel;
    public final TextView name;
    public final TextView title;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private ListItemBinding(View root) {
        this.rootView = this.itemLayout = root;
        this.poster = root.findViewById(R.id.poster_image);
        this.label = root.findViewById(R.id.label_text);
        this.badge = root.findViewById(R.id.premium_badge);
        this.newLabel = root.findViewById(R.id.new_badge);
        this.name = root.findViewById(R.id.name_text);
        this.title = root.findViewById(R.id.title_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.ratingText = root.findViewById(R.id.rating_text);
    }

    public View getRoot() {
        return rootView;
    }

    /** Inflates a card for parent (not attached) and binds it. */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ListItemBinding(inflater.inflate(R.layout.item_pinned, parent, false));
    }
}
