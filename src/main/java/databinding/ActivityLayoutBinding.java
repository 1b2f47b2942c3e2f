package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.galvevik.app.R;

/**
 * View binding of the layout of a title's page (activity_layout), as the upcoming title and the
 * trailer preview show it: the picture in its header, the title, the release text, the
 * description and the overview.
 */
public final class ActivityLayoutBinding {

    public final NestedScrollView rootView;
    public final LinearLayout contentLayout;
    public final FrameLayout headerView;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView releaseText;
    public final TextView descriptionText;
    public final TextView overviewText;

    private ActivityLayoutBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.headerView = rootView.findViewById(R.id.header_view);
        this.imageView = rootView.findViewById(R.id.image_view);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.releaseText = rootView.findViewById(R.id.release_text);
        this.descriptionText = rootView.findViewById(R.id.description_text);
        this.overviewText = rootView.findViewById(R.id.overview_text);
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Inflates activity_layout and binds it. */
    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_layout, null, false));
    }

    /** Binds an inflated activity_layout. */
    public static ActivityLayoutBinding bind(View root) {
        return new ActivityLayoutBinding((NestedScrollView) root);
    }
}
