package listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n1_2;
import androidx.recyclerview.widget.GridLayoutManager;

import collection.CollectionFragment;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.viewmodels.MoviesListViewModel;

import databinding.ListBinding;

import java.util.ArrayList;
import java.util.List;

import library.FavoritesAdapter;

/**
 * The My List tab: the titles kept in the favourites on the device, as a three-column grid whose
 * titles open their details; the empty view shows while there are none. Its button opens the
 * watch history.
 */
public class ListFragmentA extends Fragment implements Injectable {

    /** Injected. */
    public n1_2.b_2 viewModelFactory;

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

    /** Shows the favourites as they come and again after each change (as ObserverDispatch 20). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(R.string.navigation_my_list);
        binding.actionButton.setText(R.string.my_list_history);
        binding.actionButton.setOnClickListener(button -> ((BaseActivity) requireActivity())
                .n(new CollectionFragment(), CollectionFragment.class.getSimpleName()));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        viewModel.popularMovies.observe(getViewLifecycleOwner(), contents -> {
            adapter.items = new ArrayList<>((List<?>) contents);
            adapter.activity = requireActivity();
            adapter.fragment = this;
            adapter.notifyDataSetChanged();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setEmptyView(binding.emptyView);
        });
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
