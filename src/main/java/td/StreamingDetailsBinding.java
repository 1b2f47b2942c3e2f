/*
 * Gives typed access to the live channel detail layout's views through a data-binding base class.
 * The single inflate method builds the tree without a parent and hands it to the private
 * constructor, which looks up each view once by id; the root is reached through the base class's
 * getRoot.
 */
package td;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galvevik.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the live channel screen's layout (activity_streaming_detail,
 * StreamingetailsActivity.streamSource).
 */
public final class StreamingDetailsBinding extends ViewDataBinding {

    /**
     * No root field is kept here; the base class holds the root passed to its constructor.
     */
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ImageView imageBackdrop;
    public final Button backButton;
    public final TextView premiumBadge;
    public final TextView textTitle;
    public final TextView textGenre;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final TextView textViews;
    public final Button playButton;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final TextView shareButton;
    public final TextView reportButton;
    public final TextView textOverview;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;

    private StreamingDetailsBinding(View root) {
        // A null binding component and zero observed fields, so no data observation is set up.
        super(null, root, 0);
        // Each field takes whatever findViewById returns: null for an id not in the layout, or
        // ClassCastException when the view's class differs from the field type, such as a
        // non-Button under back_button.
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        imageBackdrop = root.findViewById(R.id.image_backdrop);
        backButton = root.findViewById(R.id.back_button);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textTitle = root.findViewById(R.id.text_title);
        textGenre = root.findViewById(R.id.text_genre);
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        textViews = root.findViewById(R.id.text_views);
        playButton = root.findViewById(R.id.play_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        textOverview = root.findViewById(R.id.text_overview);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /** Inflates activity_streaming_detail and binds its views. */
    public static StreamingDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ size attributes are dropped, so whoever shows the
        // view decides its size; nothing is attached here.
        return new StreamingDetailsBinding(inflater.inflate(R.layout.activity_streaming_detail,
                null, false));
    }
}
