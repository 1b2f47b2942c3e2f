package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of a related title of the series details screen (item_related_serie): the card,
 * its poster and its title.
 */
public final class RelatedItemBinding {

    public final LinearLayout rootView;
    public final LinearLayout card;
    public final ImageView poster;
    public final TextView title;

    private RelatedItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.card = rootView;
        this.poster = rootView.findViewById(R.id.related_poster);
        this.title = rootView.findViewById(R.id.related_title);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates item_related_serie into parent (without attaching it unless asked) and binds it. */
    public static RelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_related_serie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedItemBinding((LinearLayout) root);
    }
}
