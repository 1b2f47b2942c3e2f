package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

/**
 * View binding of the search screen (fragment_search): the search field and button, the genres,
 * the title over the results, the results and the view shown when nothing was found.
 */
public final class FragmentSearchBinding {

    public final LinearLayout rootView;
    public final EditText searchInput;
    public final Button searchButton;
    public final RecyclerView genresList;
    public final TextView resultsTitle;
    public final RecyclerView resultsList;
    public final TextView emptyView;

    private FragmentSearchBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.searchButton = rootView.findViewById(R.id.search_button);
        this.genresList = rootView.findViewById(R.id.genres_list);
        this.resultsTitle = rootView.findViewById(R.id.results_title);
        this.resultsList = rootView.findViewById(R.id.results_list);
        this.emptyView = rootView.findViewById(R.id.empty_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_search into parent, without attaching it, and binds it. */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentSearchBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_search, parent, false));
    }
}
