package listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.observers.ObserverDispatch;

import collection.CollectionFragment;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.viewmodels.MoviesListViewModel;

import databinding.ListBinding;

import library.FavoritesAdapter;

/**
 * The My List tab: the titles kept in the favourites on the device, as a three-column grid whose
 * titles open their details and offer, on a long press, to leave the list; the empty view shows
 * while there are none. Its button opens the watch history.
 */
public class ListFragmentA extends Fragment implements Injectable {

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;

    public ListBinding binding;
    public MoviesListViewModel viewModel;
    public final FavoritesAdapter adapter = new FavoritesAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = ListBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /** Lays out the grid and shows the favourites as they come. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(R.string.navigation_my_list);
        binding.actionButton.setText(R.string.my_list_history);
        binding.actionButton.setOnClickListener(button -> ((BaseActivity) requireActivity())
                .n(new CollectionFragment(), CollectionFragment.class.getSimpleName()));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        show();
    }

    /** Shows the favourites kept on the device, again after each change (ObserverDispatch 20). */
    void show() {
        viewModel.popularMovies.observe(getViewLifecycleOwner(), new ObserverDispatch(this, 20));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
