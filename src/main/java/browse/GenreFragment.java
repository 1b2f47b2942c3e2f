package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.observers.LiveDataObserver;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.viewmodels.GenresViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.a_2;

import databinding.FragmentGenresBinding;

import movies.MovieAdapter;

/**
 * The browse tab: the movies, series and animes of the genre picked in the spinner, as a paged
 * four-column grid. The empty view shows when the server has no genres. Its buttons switch to
 * the lists with filters and to the networks and live channels.
 */
public class GenreFragment extends Fragment implements Injectable {

    /** Read by the genre observer only to load this class; the value is not used. */
    public static final int REQUEST_CODE = 0;

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentGenresBinding binding;
    public GenresViewModel viewModel;
    public MovieAdapter adapter;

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
     * Fills the spinner with the genres as they come (captcha a_2 kind 9; a pick shows that
     * genre's titles, through DetailHolder), shows the titles of the genre picked as a
     * four-column grid (LiveDataObserver kind 10), and asks for the genres the first time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wireSwitcher(this, binding);
        binding.titleView.setText(R.string.browse_genres);
        viewModel.topGenres.observe(getViewLifecycleOwner(), new a_2(this, 9));
        viewModel.c().observe(getViewLifecycleOwner(), new LiveDataObserver(new DetailHolder(this), 10));
        if (viewModel.topGenres.getValue() == null) {
            viewModel.d();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /** Makes the switch buttons open the genres, the lists and the networks in the browse tab. */
    static void wireSwitcher(Fragment fragment, FragmentGenresBinding binding) {
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        binding.buttonGenres.setOnClickListener(view -> activity.n(new GenreFragment(),
                GenreFragment.class.getSimpleName()));
        binding.buttonLists.setOnClickListener(view -> activity.n(new GenreFilterFragment(),
                GenreFilterFragment.class.getSimpleName()));
        binding.buttonNetworks.setOnClickListener(view -> activity.n(new GenreTabFragment(),
                GenreTabFragment.class.getSimpleName()));
    }

    /** Lays the titles out as a three-column grid of adapter. */
    static void grid(Fragment fragment, FragmentGenresBinding binding, MovieAdapter adapter) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        binding.recyclerView.addItemDecoration(
                new GridSpacingDecoration(3, UiUtils.dpToPx(fragment.requireActivity(), 0)));
        binding.recyclerView.setAdapter(adapter);
    }
}
