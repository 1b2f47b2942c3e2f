package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of a title card (item_media_card): the poster, the label, the premium badge, the
 * title and subtitle, and the rating as stars and as a number. card is the whole card.
 */
public final class MediaCardBinding {

    public final View card;
    public final ImageView poster;
    public final TextView label;
    public final View premiumBadge;
    public final TextView title;
    public final TextView subtitle;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private MediaCardBinding(View root) {
        this.card = root;
        this.poster = root.findViewById(R.id.media_card_poster);
        this.label = root.findViewById(R.id.media_card_label);
        this.premiumBadge = root.findViewById(R.id.media_card_premium);
        this.title = root.findViewById(R.id.media_card_title);
        this.subtitle = root.findViewById(R.id.media_card_subtitle);
        this.ratingBar = root.findViewById(R.id.media_card_rating_bar);
        this.ratingText = root.findViewById(R.id.media_card_rating);
    }

    public View getRoot() {
        return card;
    }

    /** Inflates a card for parent (not attached) and binds it. */
    public static MediaCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MediaCardBinding(inflater.inflate(R.layout.item_media_card, parent, false));
    }
}
