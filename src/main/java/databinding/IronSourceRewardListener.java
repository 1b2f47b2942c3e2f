/*
 * Holds typed references to the views of the cast member details layout, each found once by id
 * when the binding is built. inflate creates the layout with no parent and passes its root to the
 * private constructor, which fills every field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

/**
 * View binding of the cast member screen's layout (activity_cast_details,
 * CastDetailsActivity.binding).
 */
public final class IronSourceRewardListener {

    /**
     * Kept as a plain View, so the layout's root may be any view type without a cast.
     */
    public final View rootView;
    public final ImageView imageProfile;
    public final TextView textName;
    public final TextView textGender;
    public final TextView textBirthPlace;
    public final TextView textViews;
    public final TextView textBiography;
    /** Opens the member's Facebook page. */
    public final TextView facebookButton;
    public final RecyclerView recyclerFilmography;

    private IronSourceRewardListener(View root) {
        rootView = root;
        imageProfile = root.findViewById(R.id.image_profile);
        textName = root.findViewById(R.id.text_name);
        textGender = root.findViewById(R.id.text_gender);
        textBirthPlace = root.findViewById(R.id.text_birth_place);
        textViews = root.findViewById(R.id.text_views);
        textBiography = root.findViewById(R.id.text_biography);
        facebookButton = root.findViewById(R.id.facebook_button);
        recyclerFilmography = root.findViewById(R.id.recycler_filmography);
    }

    public View getRoot() {
        return rootView;
    }

    /** Inflates activity_cast_details and binds its views. */
    public static IronSourceRewardListener inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the
        // layout_ attributes of the root element are ignored until the view is attached somewhere.
        return new IronSourceRewardListener(inflater.inflate(R.layout.activity_cast_details, null,
                false));
    }
}
