package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of a title's player options (item_player_options): its poster and title, the play
 * button, and the my-list icon and text, read as myListIcon/addToListIcon and
 * myListText/addToListText.
 */
public final class ItemPlayerOptionsBinding {

    public final LinearLayout rootView;
    public final ImageView posterImage;
    public final TextView titleText;
    public final View actionButton;
    public final ImageView myListIcon;
    public final ImageView addToListIcon;
    public final TextView myListText;
    public final TextView addToListText;

    private ItemPlayerOptionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.posterImage = rootView.findViewById(R.id.poster_image);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.myListIcon = this.addToListIcon = rootView.findViewById(R.id.my_list_icon);
        this.myListText = this.addToListText = rootView.findViewById(R.id.my_list_text);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates item_player_options into parent (without attaching it) and binds it. */
    public static ItemPlayerOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_player_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPlayerOptionsBinding((LinearLayout) root);
    }
}
