package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.galvevik.app.R;

import credits.CastMember;

/**
 * View binding of a browse screen (fragment_genres): the buttons that switch between the browse
 * screens, the title with its filter button, the spinner of genres (or networks, or categories),
 * the grid of titles and the view shown when there is nothing to pick.
 */
public final class FragmentGenresBinding {

    public final LinearLayout rootView;
    public final Button buttonGenres;
    public final Button buttonLists;
    public final Button buttonNetworks;
    public final TextView titleView;
    public final Button filterButton;
    public final SmartMaterialSpinner<CastMember> genreSpinner;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    private FragmentGenresBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.buttonGenres = rootView.findViewById(R.id.button_genres);
        this.buttonLists = rootView.findViewById(R.id.button_lists);
        this.buttonNetworks = rootView.findViewById(R.id.button_networks);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.filterButton = rootView.findViewById(R.id.filter_button);
        this.genreSpinner = rootView.findViewById(R.id.genre_spinner);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_genres into parent, without attaching it, and binds it. */
    public static FragmentGenresBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentGenresBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_genres, parent, false));
    }
}
