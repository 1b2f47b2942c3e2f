package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.GenresViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.a_2;

import app.ui.observers.ObserverDispatch;

import databinding.FragmentGenresBinding;

import movies.MovieAdapter;

/**
 * The lists with filters: the filter button picks a kind (movies, series or animes) and an order
 * (all, latest, most viewed, top rated, by year), and the spinner a genre of the kind picked
 * last; the grid shows the list or the genre's titles, paged. The empty view shows when the
 * server has no genres.
 */
public class GenreFilterFragment extends Fragment implements Injectable {

    /** The kinds and the orders the filter offers, as the view model names them. */
    static final String[] KINDS = {"movies", "series", "animes"};
    static final String[] ORDERS = {"all", "latest", "views", "rating", "year"};
    private static final int[] KIND_NAMES = {R.string.browse_movies, R.string.browse_series,
            R.string.browse_animes};
    private static final int[] ORDER_NAMES = {R.string.browse_order_all,
            R.string.browse_order_latest, R.string.browse_order_views,
            R.string.browse_order_rating, R.string.browse_order_year};

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentGenresBinding binding;
    public GenresViewModel viewModel;
    public MovieAdapter adapter;
    /** The kind the filter picked last; a genre picked is of this kind. */
    public String kind = KINDS[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new MovieAdapter(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentGenresBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /**
     * Fills the spinner with the genres as they come (captcha a_2 kind 10, which wires the filter
     * button, c6_2 kind 8); shows the list or genre picked (ObserverDispatch kind 17 and webview
     * a_2 kind 13), the latest movies first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GenreFragment.wireSwitcher(this, binding);
        binding.titleView.setText(R.string.browse_lists);
        binding.filterButton.setText(R.string.browse_filter);
        binding.filterButton.setVisibility(View.VISIBLE);
        GenreFragment.grid(this, binding, adapter);
        adapter.kind = kind;
        viewModel.topGenres.observe(getViewLifecycleOwner(), new a_2(this, 10));
        viewModel.b().observe(getViewLifecycleOwner(),
                new ObserverDispatch(new FilterItemSelectedListener(this), 17));
        viewModel.c().observe(getViewLifecycleOwner(),
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(
                        new FilterItemSelectedListener(this), 13));
        if (viewModel.topGenres.getValue() == null) {
            viewModel.genreCounts.setValue(kind + "/latest");
            viewModel.d();
        }
    }

    /** The filters: a pick shows that kind's list in that order ("kind/order"). */
    public void showFilters(View anchor) {
        PopupMenu filters = new PopupMenu(requireActivity(), anchor);
        for (int k = 0; k < KINDS.length; k++) {
            for (int o = 0; o < ORDERS.length; o++) {
                filters.getMenu().add(0, k * ORDERS.length + o, 0,
                        getString(KIND_NAMES[k]) + " · " + getString(ORDER_NAMES[o]));
            }
        }
        filters.setOnMenuItemClickListener(item -> {
            kind = adapter.kind = KINDS[item.getItemId() / ORDERS.length];
            viewModel.genreCounts.setValue(kind + "/" + ORDERS[item.getItemId() % ORDERS.length]);
            return true;
        });
        filters.show();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
