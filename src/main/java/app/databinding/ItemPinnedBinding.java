package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvevik.app.R;

/**
 * Data binding of a pinned title's card (item_pinned): poster, label, premium and new badges,
 * title and rating. Loading the class registers it for the layout.
 */
public final class ItemPinnedBinding extends ViewDataBinding {

    /** Read by the adapter only to load this class (and register it) before inflating. */
    public static int initFlag;

    static {
        androidx.databinding.g_2.a.register(R.layout.item_pinned, ItemPinnedBinding::new);
    }

    public final View cardView;
    public final ImageView posterImage;
    public final TextView labelText;
    public final View premiumBadge;
    public final View newBadge;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private ItemPinnedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardView = root;
        this.posterImage = root.findViewById(R.id.poster_image);
        this.labelText = root.findViewById(R.id.label_text);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.newBadge = root.findViewById(R.id.new_badge);
        this.titleText = root.findViewById(R.id.title_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.ratingText = root.findViewById(R.id.rating_text);
    }
}
